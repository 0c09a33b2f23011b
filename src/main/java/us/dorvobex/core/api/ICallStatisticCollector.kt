package us.dorvobex.core.api

/** Records the statistics of every finished call. */
interface ICallStatisticCollector
