/*
 * Base resource source whose lookups each return null; VtoqEMResourceFramework overrides all
 * three.
 */
package oracle.sysman.vto.vtoq.resources;

import java.awt.Image;

public class VtoqResourceFramework

{
	public Image getImage(String id)
	{
		return null;
	}

	public String getMessage(String ids)
	{
		return null;
	}

	public String getMessage(String ids, boolean translateText)
	{
		return null;
	}
}
