/*
 * Describes a reimbursement search: two identifiers kept in fields and mirrored into a generic
 * filter object under named keys. The inherited base class drives the conversion; each direction
 * first runs the base step and then handles the triennial program and commitment identifiers. The
 * static get and set pairs can also be used directly on a filter object without building this
 * class.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

/**
 * Représente un filtre de recherche de remboursement.
 */
@Getter @Setter
public class ReimbursementFilter extends AbstractIdentifiableFilter {
	
	/**
	 * Package-private fields, exposed through the Lombok getters and setters; either one may be
	 * null when the filter object does not carry its key.
	 */
	String triennialProgramIdentifier;
	String commitmentIdentifier;
	
	/**
	 * The values match the keys used by the reimbursement data object.
	 */
	public static final String JSON_TRIENNIAL_PROGRAM_IDENTIFIER = "idActiviteProgrammeTriennal";
	public static final String JSON_COMMITMENT_IDENTIFIER = "idEngagement";
	
	public ReimbursementFilter(FilterDto dto) {
		super(dto);
	}

	public ReimbursementFilter() {
		super();
	}
	
	/**
	 * Runs the base initialisation before reading the two identifiers, so inherited fields are
	 * filled first.
	 */
	@Override
	protected void doInitialize(FilterDto filter) {
		super.doInitialize(filter);
		triennialProgramIdentifier = getTriennialProgramIdentifier(filter);
		commitmentIdentifier = getCommitmentIdentifier(filter);
	}
	
	/**
	 * Mirrors the initialisation step: the base fields are written, then the two identifiers are
	 * written back under the same keys they were read from.
	 */
	@Override
	protected void toDto(FilterDto filter) {
		super.toDto(filter);
		setTriennialProgramIdentifier(filter, triennialProgramIdentifier);
		setCommitmentIdentifier(filter, commitmentIdentifier);
	}
	
	public static String getTriennialProgramIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_TRIENNIAL_PROGRAM_IDENTIFIER));
	}
	
	/**
	 * Passes the key, a reader for the current value and a setter that captures the given
	 * identifier; the shared set helper decides how these are applied.
	 */
	public static void setTriennialProgramIdentifier(FilterDto filter,String identifier) {
		set(filter,JSON_TRIENNIAL_PROGRAM_IDENTIFIER, f -> f.getValueAsString(),f -> f.setValueAsString(identifier));
	}
	
	public static String getCommitmentIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_COMMITMENT_IDENTIFIER));
	}
	
	public static void setCommitmentIdentifier(FilterDto filter,String identifier) {
		set(filter,JSON_COMMITMENT_IDENTIFIER, f -> f.getValueAsString(),f -> f.setValueAsString(identifier));
	}
	
}
