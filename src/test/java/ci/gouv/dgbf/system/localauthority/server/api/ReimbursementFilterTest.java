/*
 * Checks that ReimbursementFilter writes its two identifiers into a FilterDto under the field
 * names HTTP clients send and reads them back. It also checks that clearing a value removes its
 * field and that a null dto reads as null identifiers.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import org.junit.jupiter.api.Test;

/**
 * Teste le filtre de recherche de remboursement.
 */
class ReimbursementFilterTest {

	@Test
	void identifiersGoIntoAFilterDtoAndComeBackOut() {
		ReimbursementFilter filter = new ReimbursementFilter();
		filter.setTriennialProgramIdentifier("p1");
		filter.setCommitmentIdentifier("e1");
		FilterDto dto = filter.toDto();
		// These names are what ReimbursementServiceTest puts in "champs", so the filter and the
		// HTTP tests must agree on them.
		assertEquals("p1", dto.getFieldValueAsStringByName("idActiviteProgrammeTriennal"));
		assertEquals("e1", dto.getFieldValueAsStringByName("idEngagement"));
		ReimbursementFilter read = new ReimbursementFilter(dto);
		assertEquals("p1", read.getTriennialProgramIdentifier());
		assertEquals("e1", read.getCommitmentIdentifier());
	}

	@Test
	void aNullIdentifierDropsItsFieldAndANullFilterDtoGivesNullIdentifiers() {
		FilterDto dto = new ReimbursementFilter().toDto();
		ReimbursementFilter.setCommitmentIdentifier(dto, "e1");
		// Clearing with null must remove the field, not leave it with a null value, so the dto
		// ends with zero fields.
		ReimbursementFilter.setCommitmentIdentifier(dto, null);
		assertEquals(0, dto.getFields().size());
		// The service passes a request's filter here even when the request carried none.
		ReimbursementFilter read = new ReimbursementFilter(null);
		assertNull(read.getTriennialProgramIdentifier());
		assertNull(read.getCommitmentIdentifier());
	}

}
