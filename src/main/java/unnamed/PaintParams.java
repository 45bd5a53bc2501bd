package unnamed;

/**
 * Stands in for the missing X11 server core: the graphics context as the drawing requests name it.
 */
class PaintParams extends GraphicsContext {
}
