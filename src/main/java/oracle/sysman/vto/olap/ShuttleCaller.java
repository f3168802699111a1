/*
 * Contract for a component that hosts a shuttle: it exposes its localization, images, frame and
 * database session and server context, and receives the chosen item names through
 * addSelectedItems.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertySheet;

public interface ShuttleCaller {

    public MessageBundle getMessageBundle();

    public int getType();

    public Image[] getImages();

    public void addSelectedItems(String[] items);

    public VdbIDLSession getSession();

    public BufferedFrame getFrame();

    public ImageLoader getImageLoader();

    public VtoPropertySheet getPS();

    public VboDBServer getServer();
}
