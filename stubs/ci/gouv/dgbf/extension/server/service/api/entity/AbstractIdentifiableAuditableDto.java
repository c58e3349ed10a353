// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Représente un DTO identifiable.
 */
@Getter @Setter @EqualsAndHashCode
public abstract class AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_IDENTIFIER)
	private String identifier;

	public static final String JSON_IDENTIFIER = "identifiant";

}
