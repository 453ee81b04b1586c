package tag

/** One tag of the timeline tag list: its [itemType] (TagType.IMAGE or TEXT), image url or text, and colour. */
class TagItem(val itemType: Int, val content: String, val backgroundColor: Int)
