/*
 * Fieldless open base class that most response models here extend.
 */
package us.dorvobex.core.network.model

open class BaseNetModel
