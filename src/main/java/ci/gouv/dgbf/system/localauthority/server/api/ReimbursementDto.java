/*
 * Carries one reimbursement's data between the service and its JSON clients, on top of the
 * inherited identifier and audit fields. Each link to a commitment, a triennial program or an
 * earlier reimbursement is a pair: an identifier and a separate text field. The three amounts
 * follow the same pattern, and a Boolean flag sits beside them. The JSON keys are the French-named
 * constants at the bottom.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Représente un remboursement.
 */
@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class ReimbursementDto extends AbstractIdentifiableAuditableDto {

	/**
	 * The annotations can refer to constants declared further down because these are compile-time
	 * constant strings. Renaming a constant's value changes the wire key for every client.
	 */
	@JsonbProperty(JSON_COMMITMENT_IDENTIFIER)
	private String commitmentIdentifier;
	@JsonbProperty(JSON_COMMITMENT_AS_STRING)
	private String commitmentAsString;
	
	@JsonbProperty(JSON_TRIENNIAL_PROGRAM_IDENTIFIER)
	private String triennialProgramIdentifier;
	@JsonbProperty(JSON_TRIENNIAL_PROGRAM_AS_STRING)
	private String triennialProgramAsString;
	
	@JsonbProperty(JSON_PREVIOUS_REIMBURSEMENT_IDENTIFIER)
	private String previousReimbursementIdentifier;
	@JsonbProperty(JSON_PREVIOUS_REIMBURSEMENT_AS_STRING)
	private String previousReimbursementAsString;
	
	/**
	 * The amounts are nullable Long values, so an absent amount stays distinct from zero; the
	 * request mapper copies an amount only when it is non-null.
	 */
	@JsonbProperty(JSON_AMOUNT_1)
	private Long amount1;
	@JsonbProperty(JSON_AMOUNT_1_AS_STRING)
	private String amount1AsString;
	@JsonbProperty(JSON_AMOUNT_2)
	private Long amount2;
	@JsonbProperty(JSON_AMOUNT_2_AS_STRING)
	private String amount2AsString;
	@JsonbProperty(JSON_AMOUNT_3)
	private Long amount3;
	@JsonbProperty(JSON_AMOUNT_3_AS_STRING)
	private String amount3AsString;
	/**
	 * The request mapper does not copy this flag or any of the text fields into create or update
	 * requests.
	 */
	@JsonbProperty(JSON_AMOUNTS_INPUTABLE)
	private Boolean amountsInputable;
	
	/**
	 * The filter declares its own copies of the commitment and triennial program keys with the
	 * same values, so the two must be changed together.
	 */
	public static final String JSON_COMMITMENT_IDENTIFIER = "idEngagement";
	public static final String JSON_COMMITMENT_AS_STRING = "commitmentChaine";
	
	public static final String JSON_PREVIOUS_REIMBURSEMENT_IDENTIFIER = "idPreviousReimbursement";
	public static final String JSON_PREVIOUS_REIMBURSEMENT_AS_STRING = "previousReimbursementChaine";
	
	public static final String JSON_TRIENNIAL_PROGRAM_IDENTIFIER = "idActiviteProgrammeTriennal";
	
	public static final String JSON_AMOUNT_1 = "montant1";
	public static final String JSON_AMOUNT_1_AS_STRING = "montant1Chaine";
	public static final String JSON_AMOUNT_2 = "montant2";
	public static final String JSON_AMOUNT_2_AS_STRING = "montant2Chaine";
	public static final String JSON_AMOUNT_3 = "montant3";
	public static final String JSON_AMOUNT_3_AS_STRING = "montant3Chaine";
	public static final String JSON_AMOUNTS_INPUTABLE = "montantsModifiable";
	
	public static final String JSON_TRIENNIAL_PROGRAM_AS_STRING = "programmeTriennalChaine";
	
	/**
	 * The singular and plural names are not used by any code in this class.
	 */
	public static final String NAME = "remboursement";
	public static final String PLURAL_NAME = "remboursements";
	
}
