package ci.gouv.dgbf.system.localauthority.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;
import ci.gouv.dgbf.system.localauthority.server.api.ReimbursementService.ReimbursementCreateRequestDto;
import ci.gouv.dgbf.system.localauthority.server.api.ReimbursementService.ReimbursementUpdateRequestDto;

import org.mapstruct.Mapper;

/**
 * Représente un mappeur de requêtes pour remboursement.
 */
@Mapper
public interface ReimbursementRequestMapper extends RequestMapper<ReimbursementDto, ReimbursementCreateRequestDto, ReimbursementUpdateRequestDto> {
	
}
