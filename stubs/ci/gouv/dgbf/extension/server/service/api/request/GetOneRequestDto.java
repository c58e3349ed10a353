// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Représente une requête d'obtention d'un élément par filtre.
 */
@Getter @Setter
public class GetOneRequestDto {

	@JsonbProperty(JSON_FILTER)
	private FilterDto filter;

	public static final String JSON_FILTER = "filtre";

}
