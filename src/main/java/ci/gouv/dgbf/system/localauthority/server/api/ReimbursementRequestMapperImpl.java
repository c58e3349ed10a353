/*
 * Builds the create and update request objects from a reimbursement data object, one method for
 * each kind of request. Both methods follow the same steps: a null input gives null, the
 * identifier and the three reference identifiers are copied as they are, and each amount is copied
 * only when present. Text fields and the inputability flag are not carried over.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import ci.gouv.dgbf.system.localauthority.server.api.ReimbursementService.ReimbursementCreateRequestDto;
import ci.gouv.dgbf.system.localauthority.server.api.ReimbursementService.ReimbursementUpdateRequestDto;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Implémentation du mappeur de requêtes pour remboursement.
 */
@ApplicationScoped
public class ReimbursementRequestMapperImpl implements ReimbursementRequestMapper {
	
	/**
	 * Identifiers are copied even when null. An amount is set only when non-null, so a missing
	 * amount leaves the request object's own value in place: amount1 = 500 with amount2 null gives
	 * a request with amount1 500 and amount2 never set.
	 */
	@Override
	public ReimbursementCreateRequestDto mapCreate(ReimbursementDto dto) {
		if ( dto == null ) {
            return null;
        }

        ReimbursementCreateRequestDto reimbursementCreateRequestDto = new ReimbursementCreateRequestDto();

        reimbursementCreateRequestDto.setIdentifier( dto.getIdentifier() );
        reimbursementCreateRequestDto.setCommitmentIdentifier( dto.getCommitmentIdentifier() );
        reimbursementCreateRequestDto.setTriennialProgramIdentifier( dto.getTriennialProgramIdentifier() );
        reimbursementCreateRequestDto.setPreviousReimbursementIdentifier( dto.getPreviousReimbursementIdentifier() );
        if ( dto.getAmount1() != null ) {
        	reimbursementCreateRequestDto.setAmount1( dto.getAmount1() );
        }
        if ( dto.getAmount2() != null ) {
        	reimbursementCreateRequestDto.setAmount2( dto.getAmount2() );
        }
        if ( dto.getAmount3() != null ) {
        	reimbursementCreateRequestDto.setAmount3( dto.getAmount3() );
        }

        return reimbursementCreateRequestDto;
	}

	/**
	 * Uses the same rules as the create mapping, including skipping null amounts, so an update
	 * leaves out an amount rather than sending null for it. Any new field on the data object has
	 * to be added to both methods.
	 */
	@Override
	public ReimbursementUpdateRequestDto mapUpdate(ReimbursementDto dto) {
		if ( dto == null ) {
            return null;
        }

		ReimbursementUpdateRequestDto reimbursementUpdateRequestDto = new ReimbursementUpdateRequestDto();

        reimbursementUpdateRequestDto.setIdentifier( dto.getIdentifier() );
        reimbursementUpdateRequestDto.setCommitmentIdentifier( dto.getCommitmentIdentifier() );
        reimbursementUpdateRequestDto.setTriennialProgramIdentifier( dto.getTriennialProgramIdentifier() );
        reimbursementUpdateRequestDto.setPreviousReimbursementIdentifier( dto.getPreviousReimbursementIdentifier() );
        if ( dto.getAmount1() != null ) {
        	reimbursementUpdateRequestDto.setAmount1( dto.getAmount1() );
        }
        if ( dto.getAmount2() != null ) {
        	reimbursementUpdateRequestDto.setAmount2( dto.getAmount2() );
        }
        if ( dto.getAmount3() != null ) {
        	reimbursementUpdateRequestDto.setAmount3( dto.getAmount3() );
        }

        return reimbursementUpdateRequestDto;
	}
		
}
