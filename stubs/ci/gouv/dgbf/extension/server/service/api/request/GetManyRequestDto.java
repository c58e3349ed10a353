// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Représente une requête d'obtention de plusieurs éléments par filtre.
 */
@Getter @Setter
public class GetManyRequestDto {

	@JsonbProperty(JSON_FILTER)
	private FilterDto filter;

	public static final String JSON_FILTER = "filtre";

}
