package oracle.sysman.vtcConsole.vtcd;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * The following ImageObserver ensures that the prefered size of the
 * component gets recalculated once the image width is known.
 *
 * It is expect that this class will be unique to its owner.
 *
 * PLEASE NOTE: This ImageObserver will not force a refresh of the parent
 * container or dialog - those must be forced elsewhere.
 */
class FullWidthImageObserver implements ImageObserver
{
    Component   m_owner=null;

    /**
     * Constructor.
     *
     * Requests the image width, updating the owner right away if it is
     * already known.
     */
    public FullWidthImageObserver(Image image,
                                  Component owner)
    {
        m_owner = owner;

        // getWidth returns -1 while the width is still unknown and registers this observer for
        // later imageUpdate calls. When the width is already known, no width callback is
        // guaranteed, so the owner is invalidated here instead.
        if (image.getWidth(this) > -1)
        {
            // This image dimension is already know, update the component.
            updateOwner();
        }
    }

    /**
     * Updates the owner to allow recalculation of the prefered
     * size dimensions.
     */
    private void updateOwner()
    {
        // Only marks the owner's layout as invalid. Nothing here validates or repaints it.
        m_owner.invalidate();
    }

    /**
     * Handles the identification of the image width, updating the owner
     * so that its preferred size gets recalculated.
     */
    public boolean imageUpdate(Image img,
                               int flags,
                               int x,
                               int y,
                               int w,
                               int h)
    {
        // Only the WIDTH bit matters, and other bits are ignored. Returning false once the width
        // arrives tells AWT to stop sending further updates to this observer.
        boolean complete = (0 != (flags & ImageObserver.WIDTH));
        if (complete)
        {
            // The width is now available, force a recalcuation of the
            // component sizing.
            updateOwner();
        }

        // We're "done" once the width is known.
        return !complete;
    }
}
