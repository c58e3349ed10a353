/*
 * Drives the reimbursement endpoints over HTTP against a running Quarkus application using
 * RestAssured. Small helpers build raw JSON bodies under /remboursements. The service keeps every
 * reimbursement in one in-memory map that lives across tests, so each test creates its own data
 * with distinct commitment and program identifiers and filters only on those. Tests check status
 * codes, JSON fields, result order and the OpenAPI operation identifiers.
 */
package ci.gouv.dgbf.system.localauthority.server.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import org.junit.jupiter.api.Test;

/**
 * Teste le service de remboursement par HTTP.
 */
@QuarkusTest
class ReimbursementServiceTest {

	static ValidatableResponse send(String method, String path, String body) {
		// Every call carries a JSON body, DELETE included, and reads are POSTs to the obtention
		// paths.
		return given().contentType(ContentType.JSON).body(body).request(method, "/remboursements" + path).then();
	}

	static String create(String commitment, String triennialProgram) {
		// Fixes the amounts at 100, 200 and 300, insists on 201 and returns the identifier the
		// server answered with.
		return send("POST", "", "{\"idEngagement\":\"" + commitment + "\",\"idActiviteProgrammeTriennal\":\"" + triennialProgram
				+ "\",\"montant1\":100,\"montant2\":200,\"montant3\":300}").statusCode(201).extract().path("identifiant");
	}

	static ValidatableResponse get(String identifier) {
		return send("POST", "/obtention/par-identifiant", "{\"identifiant\":\"" + identifier + "\"}");
	}

	static String filter(String name, String value) {
		// Builds a one-field filter such as
		// {"filtre":{"champs":[{"nom":"idEngagement","valeur":"e1"}]}}. Values go in unescaped, so
		// they must not contain quotes.
		return "{\"filtre\":{\"champs\":[{\"nom\":\"" + name + "\",\"valeur\":\"" + value + "\"}]}}";
	}

	@Test
	void createKeepsTheRequestIdentifierOrMakesOne() {
		send("POST", "", "{\"identifiant\":\"r-create\",\"montant1\":1}").statusCode(201).body("identifiant", equalTo("r-create"));
		// With no identifier in the body, the server must make one.
		send("POST", "", "{\"montant1\":1}").statusCode(201).body("identifiant", notNullValue());
	}

	@Test
	void getByIdentifierGivesTheReimbursement() {
		String identifier = create("e-get", "p-get");
		get(identifier).statusCode(200).body("identifiant", equalTo(identifier)).body("idEngagement", equalTo("e-get"))
				.body("idActiviteProgrammeTriennal", equalTo("p-get")).body("montant1", equalTo(100)).body("montant3", equalTo(300));
	}

	@Test
	void getManyGivesThoseMatchingTheFilterInOrder() {
		// Two reimbursements share p-many and a third does not. contains then requires exactly
		// first and second in creation order, which holds only while no other test uses p-many.
		String first = create("e-many-1", "p-many");
		String second = create("e-many-2", "p-many");
		create("e-many-3", "p-other");
		send("POST", "/obtention/plusieurs", filter("idActiviteProgrammeTriennal", "p-many")).statusCode(200)
				.body("donnees.identifiant", contains(first, second));
	}

	@Test
	void getOneGivesTheFirstMatchOr404() {
		String identifier = create("e-one", "p-one");
		send("POST", "/obtention/un", filter("idEngagement", "e-one")).statusCode(200).body("identifiant", equalTo(identifier));
		send("POST", "/obtention/un", filter("idEngagement", "e-none")).statusCode(404);
	}

	@Test
	void updateReplacesTheValues() {
		String identifier = create("e-update", "p-update");
		// Only idEngagement and montant1 are sent, so the follow-up read expects montant2 to drop
		// from 200 to 0, showing that update replaces rather than merges.
		send("PUT", "", "{\"identifiant\":\"" + identifier + "\",\"idEngagement\":\"e-updated\",\"montant1\":7}").statusCode(200)
				.body("identifiant", equalTo(identifier));
		get(identifier).body("idEngagement", equalTo("e-updated")).body("montant1", equalTo(7)).body("montant2", equalTo(0));
	}

	@Test
	void updateAmountSetsTheIndexedAmountAndRefusesAnotherIndex() {
		String identifier = create("e-amount", "p-amount");
		// Index 2 must change montant2 alone, with montant1 and montant3 kept at 100 and 300.
		send("PUT", "/montant", "{\"identifiant\":\"" + identifier + "\",\"index\":2,\"montant\":42}").statusCode(200);
		get(identifier).body("montant1", equalTo(100)).body("montant2", equalTo(42)).body("montant3", equalTo(300));
		// Index 4 is outside 1 to 3, so the answer is 400.
		send("PUT", "/montant", "{\"identifiant\":\"" + identifier + "\",\"index\":4,\"montant\":42}").statusCode(400);
	}

	@Test
	void deleteRemovesTheReimbursement() {
		String identifier = create("e-delete", "p-delete");
		// Deletion answers with the removed identifier, and a later read must give 404.
		send("DELETE", "", "{\"identifiant\":\"" + identifier + "\"}").statusCode(200).body("identifiant", equalTo(identifier));
		get(identifier).statusCode(404);
	}

	@Test
	void anUnknownIdentifierIs404() {
		// One body serves get, update, amount update and delete. Its index 1 is valid, so the 404
		// from /montant comes from the missing identifier, not from the index check.
		String unknown = "{\"identifiant\":\"inconnu\",\"index\":1}";
		get("inconnu").statusCode(404).body(containsString("introuvable"));
		send("PUT", "", unknown).statusCode(404);
		send("PUT", "/montant", unknown).statusCode(404);
		send("DELETE", "", unknown).statusCode(404);
	}

	@Test
	void openApiNamesTheOperations() {
		// Quarkus serves the OpenAPI document at /q/openapi in YAML by default, hence the plain
		// "operationId: " text match.
		ValidatableResponse openApi = given().get("/q/openapi").then().statusCode(200);
		// Each operation identifier declared on ReimbursementService must appear in the generated
		// document.
		for (String operation : new String[] {ReimbursementService.CREATE_IDENTIFIER, ReimbursementService.GET_MANY_IDENTIFIER,
				ReimbursementService.GET_ONE_IDENTIFIER, ReimbursementService.GET_BY_IDENTIFIER_IDENTIFIER, ReimbursementService.UPDATE_IDENTIFIER,
				ReimbursementService.UPDATE_AMOUNT_IDENTIFIER, ReimbursementService.DELETE_IDENTIFIER})
			openApi.body(containsString("operationId: " + operation));
	}

}
