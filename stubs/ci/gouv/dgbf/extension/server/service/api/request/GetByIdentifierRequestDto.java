// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.request;

/**
 * Représente une requête d'obtention par identifiant.
 */
public class GetByIdentifierRequestDto extends ByIdentifierRequestDto {

}
