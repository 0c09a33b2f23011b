package us.dorvobex.core.api;

/** The ITRS call-group numbers, refreshed from the provider when their last update is old. */
public interface IITRSCallGroupRepository {
    /** Forgets when the numbers were last fetched, so the next read fetches them again. */
    void clearLastUpdateTime();
}
