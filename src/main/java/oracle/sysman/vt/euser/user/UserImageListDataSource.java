/*
 * Supplies images for the user application's image list, mapping index 2 to the user image in the
 * image bundle; every other index yields null.
 */
package oracle.sysman.vt.euser.user;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BaseImageListDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class UserImageListDataSource extends BaseImageListDataSource
{

    public UserImageListDataSource(ImageLoader imgLdr, int iWidth, int iHeight)
    {
        super(imgLdr,iWidth,iHeight);
    }

    public UserImageListDataSource(ImageLoader imgLdr)
    {
        super(imgLdr);
    }

    public UserImageListDataSource(ImageLoader imgLdr, int nMinCap)
    {
        super(imgLdr,nMinCap);
        debug("UserImageListDataSource: constructed..");
    }

    /**
     * The switch has a single case, so any index but 2 returns null; a missing bundle entry for
     * key 1000 also returns null and is only traced.
     */
    public Image getImage(int index)
    {
        debug("getImage: entry..");
        Image image = null;

        switch (index)
        {
            // user image
            case 2:
                debug("getImage: IMG_USER..");
                image = m_imgBundle.getImage("1000");
                if (image == null)
                {
                    debug("getImage: null Image!");
                }
                break;
        }
        return image;
    }

    public String getImageFacility()
    {
        return "User";
    }

    public String getImagePackage()
    {
        return "oracle.sysman.vt.euser.user";
    }

    private void debug(String s)
    {
        AdminTRACE.out("UserImageListDataSource: "+s);
    }


}
