package us.dorvobex.core.api;

import io.reactivex.Single;
import java.util.List;
import us.dorvobex.core.database.entity.ITRSCallNumberEntity;

/** The ITRS call-group numbers, refreshed from the provider when their last update is old. */
public interface IITRSCallGroupRepository {
    /** Forgets when the numbers were last fetched, so the next read fetches them again. */
    void clearLastUpdateTime();

    /** The stored numbers, fetched again first when forced or older than a day. */
    Single<List<ITRSCallNumberEntity>> getCallGroupNumbers(boolean forceUpdate);
}
