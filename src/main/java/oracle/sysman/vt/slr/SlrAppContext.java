/*
 * Answers each of the context's questions (help setup, main frame support, real-time mode, placebo
 * panel, titles, name and images) by passing it to the SlrApp the context was built with. It keeps
 * no state of its own, so every answer is whatever that application returns at the moment of the
 * call.
 */
package oracle.sysman.vt.slr;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * The application context of the service level reporting application: its titles, images, help
 * and panels are those the application itself gives.
 */
public class SlrAppContext extends VtdAppContext
{
    public SlrAppContext(SlrApp app)
    {
        super(app);
    }

    /**
     * The cast holds as long as getApp returns the application handed to the constructor, which is
     * always a SlrApp.
     */
    private SlrApp getSlrApp()
    {
        return (SlrApp)getApp();
    }

    public void initHelp()
    {
        getSlrApp().initHelp();
    }

    public boolean supportsMainFrame()
    {
        return getSlrApp().supportsMainFrame();
    }

    public boolean isRealtimeClient()
    {
        return getSlrApp().isRealtimeClient();
    }

    public EwtComponent getPlaceboPanel()
    {
        return getSlrApp().getPlaceboPanel();
    }

    public String getTitle()
    {
        return getSlrApp().getTitle();
    }

    public String getShortTitle()
    {
        return getSlrApp().getShortTitle();
    }

    public String getAppName()
    {
        return getSlrApp().getAppName();
    }

    public Image getIconImage()
    {
        return getSlrApp().getIconImage();
    }

    public Image getLargeImage()
    {
        return getSlrApp().getLargeImage();
    }

    public Image getRepLogonImage()
    {
        return getSlrApp().getRepLogonImage();
    }
}
