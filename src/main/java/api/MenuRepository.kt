package api

/**
 * Held by MenuViewModel for the drawer menu; the menu entries are built in MenuViewModel itself,
 * so nothing is fetched through it.
 */
class MenuRepository
