package customization

/**
 * Listener that a CartProductCustomizationView holds; no member of it is called yet.
 */
interface CustomizationListener
