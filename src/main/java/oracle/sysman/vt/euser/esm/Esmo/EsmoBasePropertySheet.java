/*
 * Property-sheet base that only passes the ImageLoader to BasePropertySheet and adds a tracing
 * helper.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmoBasePropertySheet extends BasePropertySheet
{

		public EsmoBasePropertySheet(ImageLoader imageLoader)
		{
				super(imageLoader);
		}
		
    /**
     * Private, so subclasses such as EsmoApplyTestPropertySheet declare their own debug with their
     * own prefix.
     */
    private void debug(String msg)
    {
      AdminTRACE.out("EsmoBasePropertySheet: " + msg);
    }

}
