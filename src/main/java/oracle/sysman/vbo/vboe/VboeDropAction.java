package oracle.sysman.vbo.vboe;

/**
 * Classes implementing this interface provide a drop (de-installation) action.
 *
 */

interface VboeDropAction
{
}
