/*
 * Keeps reimbursements in an in-memory map keyed by identifier and answers each
 * ReimbursementService operation against that map with a JAX-RS Response. Create and update copy
 * request values onto a ReimbursementDto through save, and updateAmount sets one of the three
 * amounts. Reads either look up one key or stream the map's values through the two-identifier
 * filter. Every public operation is synchronized on the single application-scoped instance, so
 * requests take turns on the private map. A missing identifier gives 404 with a plain-text
 * message, and a successful write answers with the identifier alone.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * Implémentation du service de remboursement, qui garde les remboursements en mémoire.
 */
@ApplicationScoped
public class ReimbursementServiceImpl implements ReimbursementService {

	/**
	 * Insertion order here is the order getMany lists and the order getOne picks its first match
	 * from. A put with an existing key replaces the value but keeps the entry's old position. Data
	 * lives only as long as the application.
	 */
	private final Map<String, ReimbursementDto> reimbursements = new LinkedHashMap<>();

	@Override
	public synchronized Response create(ReimbursementCreateRequestDto request) {
		ReimbursementDto reimbursement = new ReimbursementDto();
		// A client-supplied identifier is kept as is, so reusing an existing one makes the put
		// below replace that reimbursement with this new object.
		reimbursement.setIdentifier(request.getIdentifier() == null ? UUID.randomUUID().toString() : request.getIdentifier());
		save(reimbursement, request);
		reimbursements.put(reimbursement.getIdentifier(), reimbursement);
		// Answers 201 with only the identifier, for example {"identifiant":"r1"}.
		return Response.status(Status.CREATED).entity(identify(new CreateResponseDto(), reimbursement)).build();
	}

	@Override
	public synchronized Response getMany(GetManyRequestDto request) {
		GetManyResponseDto response = new GetManyResponseDto();
		// A filter with neither identifier set keeps every reimbursement, in insertion order.
		response.setDatas(filter(request.getFilter()).toList());
		return Response.ok(response).build();
	}

	@Override
	public synchronized Response getOne(GetOneRequestDto request) {
		// Stored reimbursements are checked in insertion order, and the first match wins. If none
		// match, the answer is 404.
		return filter(request.getFilter()).findFirst().map(reimbursement -> Response.ok(reimbursement).build())
				.orElseGet(() -> error(Status.NOT_FOUND, "Aucun remboursement ne correspond au filtre"));
	}

	@Override
	public synchronized Response getByIdentifier(GetByIdentifierRequestDto request) {
		ReimbursementDto reimbursement = reimbursements.get(request.getIdentifier());
		return reimbursement == null ? unknown(request) : Response.ok(reimbursement).build();
	}

	@Override
	public synchronized Response update(ReimbursementUpdateRequestDto request) {
		ReimbursementDto reimbursement = reimbursements.get(request.getIdentifier());
		if (reimbursement == null)
			return unknown(request);
		// Replaces all six copied fields with what the request carries, so any value the client
		// leaves out is overwritten too. The identifier is never changed.
		save(reimbursement, request);
		return identified(reimbursement);
	}

	@Override
	public synchronized Response updateAmount(ReimbursementUpdateAmountRequestDto request) {
		ReimbursementDto reimbursement = reimbursements.get(request.getIdentifier());
		if (reimbursement == null)
			return unknown(request);
		// The lookup runs first, so an unknown identifier gives 404 whatever the index. For
		// example, index 2 with amount 42 changes only amount2. Any index other than 1, 2 or 3
		// gives 400 and changes nothing.
		switch (request.getIndex()) {
		case 1 -> reimbursement.setAmount1(request.getAmount());
		case 2 -> reimbursement.setAmount2(request.getAmount());
		case 3 -> reimbursement.setAmount3(request.getAmount());
		default -> {
			return error(Status.BAD_REQUEST, "L'index du montant doit valoir 1, 2 ou 3");
		}
		}
		return identified(reimbursement);
	}

	@Override
	public synchronized Response delete(DeleteOneRequestDto request) {
		// One remove call both deletes the reimbursement and tells whether it existed.
		ReimbursementDto reimbursement = reimbursements.remove(request.getIdentifier());
		return reimbursement == null ? unknown(request) : identified(reimbursement);
	}

	/**
	 * The FilterDto is read once into the two identifiers, and a null dto yields no restriction.
	 */
	private Stream<ReimbursementDto> filter(FilterDto dto) {
		ReimbursementFilter filter = new ReimbursementFilter(dto);
		return reimbursements.values().stream()
				.filter(reimbursement -> matches(filter.getTriennialProgramIdentifier(), reimbursement.getTriennialProgramIdentifier())
						&& matches(filter.getCommitmentIdentifier(), reimbursement.getCommitmentIdentifier()));
	}

	private static boolean matches(String wanted, String value) {
		// A null wanted value matches everything. Otherwise a stored null never matches.
		return wanted == null || wanted.equals(value);
	}

	/**
	 * Shared by create and update through their common SaveRequestDto type.
	 */
	private static void save(ReimbursementDto reimbursement, SaveRequestDto request) {
		reimbursement.setCommitmentIdentifier(request.getCommitmentIdentifier());
		reimbursement.setTriennialProgramIdentifier(request.getTriennialProgramIdentifier());
		reimbursement.setPreviousReimbursementIdentifier(request.getPreviousReimbursementIdentifier());
		reimbursement.setAmount1(request.getAmount1());
		reimbursement.setAmount2(request.getAmount2());
		reimbursement.setAmount3(request.getAmount3());
	}

	/**
	 * Generic, so it returns the same subtype it was given, whether CreateResponseDto or
	 * IdentifiableResponseDto.
	 */
	private static <T extends IdentifiableResponseDto> T identify(T response, ReimbursementDto reimbursement) {
		response.setIdentifier(reimbursement.getIdentifier());
		return response;
	}

	private static Response identified(ReimbursementDto reimbursement) {
		return Response.ok(identify(new IdentifiableResponseDto(), reimbursement)).build();
	}

	private static Response unknown(ByIdentifierRequestDto request) {
		// Gives a body such as "Remboursement introuvable : inconnu".
		return error(Status.NOT_FOUND, "Remboursement introuvable : " + request.getIdentifier());
	}

	private static Response error(Status status, String message) {
		return Response.status(status).type(MediaType.TEXT_PLAIN).entity(message).build();
	}

}
