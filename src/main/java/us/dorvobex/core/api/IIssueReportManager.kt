package us.dorvobex.core.api

interface IIssueReportManager
