/*
 * Supplier transfer object that adds a tax account number, serialized under
 * "numeroCompteContribuable", to the identifiable, codable, namable, auditable base DTO.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

public class SupplierDto extends AbstractIdentifiableCodableNamableAuditableDto {

	public static final String NAME = "fournisseur";
	public static final String PLURAL_NAME = "fournisseurs";
	
	public static final String JSON_TAX_ACCOUNT_NUMBER = "numeroCompteContribuable";
	@JsonbProperty(JSON_TAX_ACCOUNT_NUMBER) public String taxAccountNumber;

}
