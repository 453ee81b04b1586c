package place

/** The place chosen in the route search view; the view keeps the field but reads no member of it. */
class Place
