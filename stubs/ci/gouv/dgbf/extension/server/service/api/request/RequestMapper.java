// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * Représente un mappeur d'un DTO vers ses requêtes de création et de mise à jour.
 */
public interface RequestMapper<D, C, U> {

	C mapCreate(D dto);

	U mapUpdate(D dto);

}
