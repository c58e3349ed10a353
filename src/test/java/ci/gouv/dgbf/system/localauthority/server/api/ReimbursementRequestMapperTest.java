/*
 * Checks that ReimbursementRequestMapperImpl copies a ReimbursementDto's identifier, references
 * and amounts into both the create request and the update request. An unset amount must come out
 * as 0 rather than null, and a null dto must map to null. The service relies on both request types
 * exposing the same values through SaveRequestDto.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.system.localauthority.server.api.ReimbursementService.SaveRequestDto;

import org.junit.jupiter.api.Test;

/**
 * Teste le mappeur de requêtes pour remboursement.
 */
class ReimbursementRequestMapperTest {

	ReimbursementRequestMapper mapper = new ReimbursementRequestMapperImpl();

	@Test
	void mapCreateAndUpdateCarryTheDtoAndLeaveZeroForANullAmount() {
		ReimbursementDto dto = new ReimbursementDto();
		dto.setIdentifier("r1");
		dto.setCommitmentIdentifier("e1");
		dto.setTriennialProgramIdentifier("p1");
		dto.setPreviousReimbursementIdentifier("r0");
		dto.setAmount1(10L);
		// amount2 is left unset on purpose, so the loop can check that it reads back as 0L.
		dto.setAmount3(30L);
		ReimbursementService.ReimbursementCreateRequestDto create = mapper.mapCreate(dto);
		ReimbursementService.ReimbursementUpdateRequestDto update = mapper.mapUpdate(dto);
		assertEquals("r1", create.getIdentifier());
		assertEquals("r1", update.getIdentifier());
		// Both requests are checked through SaveRequestDto, the type the service's save method
		// reads, so one loop covers create and update alike.
		for (SaveRequestDto request : new SaveRequestDto[] {create, update}) {
			assertEquals("e1", request.getCommitmentIdentifier());
			assertEquals("p1", request.getTriennialProgramIdentifier());
			assertEquals("r0", request.getPreviousReimbursementIdentifier());
			assertEquals(10L, request.getAmount1());
			assertEquals(0L, request.getAmount2());
			assertEquals(30L, request.getAmount3());
		}
		assertNull(mapper.mapCreate(null));
		assertNull(mapper.mapUpdate(null));
	}

}
