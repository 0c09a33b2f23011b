package us.dorvobex.core.api;

import us.dorvobex.core.models.Environment;

public interface IEnvironmentRepository {
    Environment getCurrentEnvironment();

    /** Selects the environment with this code; throws IllegalArgumentException for an unknown code. */
    void setEnvironmentByCode(String code);
}
