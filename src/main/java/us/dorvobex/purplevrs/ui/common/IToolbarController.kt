package us.dorvobex.purplevrs.ui.common

/** Marks a screen that controls the shared toolbar itself. */
interface IToolbarController
