// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.entity;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * Représente un DTO identifiable ayant un code et un libellé.
 */
@Getter @Setter
public abstract class AbstractIdentifiableCodableNamableAuditableDto extends AbstractIdentifiableAuditableDto {

	@JsonbProperty(JSON_CODE)
	private String code;
	@JsonbProperty(JSON_NAME)
	private String name;

	public static final String JSON_CODE = "code";
	public static final String JSON_NAME = "libelle";

}
