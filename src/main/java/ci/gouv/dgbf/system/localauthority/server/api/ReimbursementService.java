/*
 * Declares the JAX-RS contract for reimbursement endpoints under the "remboursements" path,
 * together with the JSON request and response shapes they exchange. Each operation pairs an
 * OpenAPI operationId constant with a relative path constant. Create, update and delete share the
 * empty path and are told apart only by HTTP method (POST, PUT, DELETE), while the three reads go
 * through POST with a JSON body. The create and full-update DTOs implement the shared
 * SaveRequestDto contract, so both can be handled through one type, whereas the amount update
 * carries a single amount plus an index.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(ReimbursementService.PATH)
@Tag(name = "Gestion des remboursements")
public interface ReimbursementService extends SpecificService {

	String PATH = "remboursements";

	/**
	 * Each *_IDENTIFIER constant becomes an OpenAPI operationId, so the values must stay distinct
	 * across operations; the matching *_PATH constant is that operation's sub-path.
	 */
	String CREATE_IDENTIFIER = "CREATION_REMBOURSEMENT";
	String CREATE_PATH = "";

	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_REMBOURSEMENTS";
	String GET_MANY_PATH = "obtention/plusieurs";

	String GET_ONE_IDENTIFIER = "OBTENTION_UN_REMBOURSEMENT";
	String GET_ONE_PATH = "obtention/un";

	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_REMBOURSEMENT";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

	String UPDATE_IDENTIFIER = "MISE_A_JOUR_REMBOURSEMENT";
	/**
	 * Same empty path as create and delete; JAX-RS routes these three on the HTTP method alone, so
	 * changing one of their paths or methods can make two operations collide.
	 */
	String UPDATE_PATH = "";

	String UPDATE_AMOUNT_IDENTIFIER = "MISE_A_JOUR_MONTANT_REMBOURSEMENT";
	String UPDATE_AMOUNT_PATH = "montant";

	String DELETE_IDENTIFIER = "SUPPRESSION_REMBOURSEMENT";
	String DELETE_PATH = "";

	@Path(CREATE_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER,summary = "Création d'un remboursement",description = "Ce service permet de créer un remboursement")
	@APIResponse(responseCode = "201",content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
	Response create(ReimbursementCreateRequestDto request);

	@Path(GET_MANY_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER ,description = "Ce service permet d'obtenir des remboursements")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = GetManyResponseDto.class)))
	Response getMany(GetManyRequestDto request);
	
	@Path(GET_ONE_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER,description = "Ce service permet d'obtenir un remboursement")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ReimbursementDto.class)))
	Response getOne(GetOneRequestDto request);

	@Path(GET_BY_IDENTIFIER_PATH)
	@POST
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER,description = "Ce service permet d'obtenir par identifiant un remboursement")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = ReimbursementDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto request);
	
	/**
	 * Produces JSON or plain text; only IdentifiableResponseDto is documented for 200, and when
	 * plain text is returned is left to the implementing class.
	 */
	@Path(UPDATE_PATH)
	@PUT
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER,description = "Ce service permet de mettre à jour un remboursement")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response update(ReimbursementUpdateRequestDto request);
	
	/**
	 * Unlike the other operations it has no summary or description, so its OpenAPI entry shows
	 * only the operationId.
	 */
	@Path(UPDATE_AMOUNT_PATH)
	@PUT
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = UPDATE_AMOUNT_IDENTIFIER)
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response updateAmount(ReimbursementUpdateAmountRequestDto request);

	/**
	 * A DELETE that still consumes JSON: the DeleteOneRequestDto is read from the request body,
	 * not from path or query parameters.
	 */
	@Path(DELETE_PATH)
	@DELETE
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces({MediaType.APPLICATION_JSON,MediaType.TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER,description = "Ce service permet de supprimer un remboursement")
	@APIResponse(responseCode = "200",content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response delete(DeleteOneRequestDto request);
	
	/* Save */
	
	public static interface SaveRequestDto {
		
		static final String JSON_IDENTIFIER = "identifiant";
		static final String JSON_COMMITMENT_IDENTIFIER = "idEngagement";
		static final String JSON_TRIENNIAL_PROGRAM_IDENTIFIER = "idActiviteProgrammeTriennal";
		static final String JSON_PREVIOUS_REIMBURSEMENT_IDENTIFIER = "idPreviousReimbursement";
		static final String JSON_AMOUNT_1 = "montant1";
		static final String JSON_AMOUNT_2 = "montant2";
		static final String JSON_AMOUNT_3 = "montant3";
		
		/**
		 * Satisfied by the Lombok-generated accessors of both DTO classes, letting code treat
		 * create and update payloads through this one type.
		 */
		String getCommitmentIdentifier();
		void setCommitmentIdentifier(String commitmentIdentifier);
		
		String getTriennialProgramIdentifier();
		void setTriennialProgramIdentifier(String triennialProgramIdentifier);
		
		String getPreviousReimbursementIdentifier();
		void setPreviousReimbursementIdentifier(String previousReimbursementIdentifier);
		
		/**
		 * Amounts are primitive longs: a key missing from the JSON leaves the field at 0, so an
		 * absent amount and a zero amount cannot be told apart.
		 */
		long getAmount1();
		void setAmount1(long amount1);
		
		long getAmount2();
		void setAmount2(long amount2);
		
		long getAmount3();
		void setAmount3(long amount3);
	}
	
	@Getter @Setter
	public static class ReimbursementCreateRequestDto extends ByIdentifierRequestDto implements SaveRequestDto {
		
		@JsonbProperty(SaveRequestDto.JSON_COMMITMENT_IDENTIFIER)
		private String commitmentIdentifier;
		
		@JsonbProperty(SaveRequestDto.JSON_TRIENNIAL_PROGRAM_IDENTIFIER)
		private String triennialProgramIdentifier;
		
		/**
		 * Identifier strings stay null when their key is absent, unlike the amounts below.
		 */
		@JsonbProperty(SaveRequestDto.JSON_PREVIOUS_REIMBURSEMENT_IDENTIFIER)
		private String previousReimbursementIdentifier;
		
		@JsonbProperty(SaveRequestDto.JSON_AMOUNT_1)
		private long amount1;
		
		@JsonbProperty(SaveRequestDto.JSON_AMOUNT_2)
		private long amount2;
		
		@JsonbProperty(SaveRequestDto.JSON_AMOUNT_3)
		private long amount3;
	}
	
	/* Update */
	
	@Getter @Setter
	public static class ReimbursementUpdateRequestDto extends ByIdentifierRequestDto implements SaveRequestDto {
		
		@JsonbProperty(SaveRequestDto.JSON_COMMITMENT_IDENTIFIER)
		private String commitmentIdentifier;
		
		
		@JsonbProperty(SaveRequestDto.JSON_TRIENNIAL_PROGRAM_IDENTIFIER)
		private String triennialProgramIdentifier;
		
		@JsonbProperty(SaveRequestDto.JSON_PREVIOUS_REIMBURSEMENT_IDENTIFIER)
		private String previousReimbursementIdentifier;
		
	
		@JsonbProperty(SaveRequestDto.JSON_AMOUNT_1)
		private long amount1;
		
		@JsonbProperty(SaveRequestDto.JSON_AMOUNT_2)
		private long amount2;
		
		@JsonbProperty(SaveRequestDto.JSON_AMOUNT_3)
		private long amount3;
	}

	/**
	 * Partial update carrying one amount and an int index instead of the three named amounts; it
	 * does not implement SaveRequestDto, and nothing here bounds the index.
	 */
	@Getter @Setter
	public static class ReimbursementUpdateAmountRequestDto extends ByIdentifierRequestDto {

		/**
		 * JSON_AMOUNT and JSON_INDEX are compile-time constants, so the annotations can use them
		 * even though they are declared after the fields.
		 */
		@JsonbProperty(JSON_AMOUNT)
		private long amount;

		@JsonbProperty(JSON_INDEX)
		private int index;

		public static final String JSON_AMOUNT = "montant";
		public static final String JSON_INDEX = "index";
	}
	
	/* GetManyResponseDto */
	
	@Getter @Setter
	public static class GetManyResponseDto extends AbstractGetByPageResponseDto<ReimbursementDto> {
		/**
		 * Holds the page's items under the "donnees" key; the element type matches the base
		 * class's type argument.
		 */
		@JsonbProperty("donnees")
		private List<ReimbursementDto> datas;
	}

}
