/*
 * Detects whether the administrator wallet exists by running createWallet with fixed placeholder
 * credentials.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class WalletTester {

	public boolean isAdminWalletPresent(EsmcEdClient client)
	{
		int retVal = -1;
		boolean bWalletPresent;
		String dummyUserDN = "cn=foobar";
		String dummyUserPwd = "foobar";
		String dummyCAPwd = "foobar";

		retVal = client.createWallet(dummyUserDN, dummyUserPwd, dummyCAPwd);
		// Any other return code, including other errors, counts as present.
		bWalletPresent = retVal != EsmcEdClient.ESMC_WALLET_ADMIN_WALLET_NOT_FOUND_ERROR;

		debug("isAdminWalletPresent: " + bWalletPresent);
		return bWalletPresent;
	}

	protected void debug(String msg)
	{
		AdminTRACE.out("WalletPropertyPage: " + msg);
	}

}
