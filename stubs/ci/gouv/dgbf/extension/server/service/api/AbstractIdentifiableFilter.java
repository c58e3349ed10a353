// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Représente un filtre de recherche, lu depuis et écrit vers un FilterDto.
 */
public abstract class AbstractIdentifiableFilter {

	protected AbstractIdentifiableFilter() {
	}

	protected AbstractIdentifiableFilter(FilterDto dto) {
		doInitialize(dto);
	}

	protected void doInitialize(FilterDto filter) {
	}

	protected void toDto(FilterDto filter) {
	}

	public FilterDto toDto() {
		FilterDto filter = new FilterDto();
		toDto(filter);
		return filter;
	}

	protected static <T> T get(FilterDto filter, Function<FilterDto, T> function) {
		return filter == null ? null : function.apply(filter);
	}

	protected static void set(FilterDto filter, String name, Function<FilterDto.Field, Object> getter, Consumer<FilterDto.Field> setter) {
		if (filter == null)
			return;
		if (filter.getFields() == null)
			filter.setFields(new ArrayList<>());
		FilterDto.Field field = filter.getFieldByName(name);
		if (field == null) {
			field = new FilterDto.Field();
			field.setName(name);
			filter.getFields().add(field);
		}
		setter.accept(field);
		if (getter.apply(field) == null)
			filter.getFields().remove(field);
	}

}
