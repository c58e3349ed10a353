// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.response;

/**
 * Représente la réponse d'une création : l'identifiant créé.
 */
public class CreateResponseDto extends IdentifiableResponseDto {

}
