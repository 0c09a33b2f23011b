package us.dorvobex.purplevrs.usecase.settings

/** The number of lines an option label of chat_preview_options_list names ("2 lines" gives 2). */
fun chatPreviewLinesOption(option: String): Int =
    option.takeWhile { it.isDigit() }.toIntOrNull() ?: throw IllegalArgumentException("Not a chat preview option: $option")
