// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api;

/**
 * Représente un service spécifique.
 */
public interface SpecificService {

}
