package oracle.sysman.emSDK.client.guiComponent.util;

/**
 * WindowClosingAdapter.
 */
public class WindowClosingAdapter extends java.awt.event.WindowAdapter
{
}
