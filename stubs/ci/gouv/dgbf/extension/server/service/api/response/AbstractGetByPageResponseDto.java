// Stand-in for the maker's extension library, which no registry serves.
package ci.gouv.dgbf.extension.server.service.api.response;

import java.util.List;

/**
 * Représente une réponse portant une liste de données.
 */
public abstract class AbstractGetByPageResponseDto<T> {

	public abstract List<T> getDatas();

	public abstract void setDatas(List<T> datas);

}
