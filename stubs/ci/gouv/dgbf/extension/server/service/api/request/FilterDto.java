// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Représente un filtre : des champs nommés portant une valeur.
 */
@Getter @Setter
public class FilterDto {

	@JsonbProperty(JSON_FIELDS)
	private List<Field> fields;

	public static final String JSON_FIELDS = "champs";

	public Field getFieldByName(String name) {
		return fields == null ? null : fields.stream().filter(field -> name.equals(field.getName())).findFirst().orElse(null);
	}

	public String getFieldValueAsStringByName(String name) {
		Field field = getFieldByName(name);
		return field == null ? null : field.getValueAsString();
	}

	/**
	 * Représente un champ de filtre.
	 */
	@Getter @Setter
	public static class Field {

		@JsonbProperty(JSON_NAME)
		private String name;
		@JsonbProperty(JSON_VALUE)
		private String valueAsString;

		public static final String JSON_NAME = "nom";
		public static final String JSON_VALUE = "valeur";
	}

}
