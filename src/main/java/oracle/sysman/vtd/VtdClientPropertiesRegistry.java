package oracle.sysman.vtd;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;

/**
 * This class wraps all operations done on vtdclient.properties file.
 */
public class VtdClientPropertiesRegistry extends PropertiesFileRegistry {
	// Constants used to identify the properties file used by this class
	public static final String PROPERTIES_FILE_NAME = "vtdclient.properties";

	/**
	 * Cached copy of the /options subtree, shared by all instances. It is loaded on the first
	 * getOption call and again after each putOption write.
	 */
	public static Entry[] s_options;

	/**
	 * Create an instance of the VtdClientPropertiesRegistry class.
	 */
	public VtdClientPropertiesRegistry() throws IOException,
			OracleHomeMissingException {
		// Properties file lives under $ORACLE_HOME/sysman/config
		String oh = System.getProperty("ORACLE_HOME");

		// With no ORACLE_HOME system property, construction fails here before any file is touched.
		if (oh == null)
			throw new OracleHomeMissingException();
		// Add the separator only when it is missing, so "/u01/oh" and "/u01/oh/" both lead to
		// ".../sysman/config/vtdclient.properties".
		if (oh.endsWith(File.separator) == false)
			oh += File.separator;
		String propFile = oh + "sysman" + File.separator + "config"
				+ File.separator + PROPERTIES_FILE_NAME;

		// Set the properties file and create an empty registry if none
		// exists
		super.setPropertiesFile(propFile, false);

		// A failure to set the naming context is printed and swallowed, and the object is still
		// constructed.
		try {
			// Set the naming context
			super.setRegistryNamingContext("");
		} // try
		catch (Exception e) {
			e.printStackTrace();
		}
	} // ctor

	/**
	 * Command line entry point: test, add_target, remove_target or
	 * remove_pack.
	 */
	public static void main(String args[]) {
		boolean res = false;

		// The test command leaves res false, so usage is printed after it too. The exit status is
		// 1 on every path.
		if (args.length > 0) {
			if (args[0].compareTo("test") == 0)
				test();
			else if (args[0].compareTo("add_target") == 0)
				res = addTarget(args);
			else if (args[0].compareTo("remove_target") == 0)
				res = removeTarget(args);
			else if (args[0].compareTo("remove_pack") == 0)
				res = removePack(args);
		}
		if (res == false)
			printUsage();
		VtdConsole.exit(1);
	}

	public static void printUsage() {
		System.out
				.println("Usage: java oracle.sysman.vtd.VtdClientPropertiesRegistry add_target <pack> <target_type> <credentials_class>");
		System.out
				.println("       java oracle.sysman.vtd.VtdClientPropertiesRegistry remove_target <pack> <target_type>");
		System.out
				.println("       java oracle.sysman.vtd.VtdClientPropertiesRegistry remove_pack <pack>");
	}

	public static void test() {
		VtdClientPropertiesRegistry vcpr = null;
		try {
			vcpr = new VtdClientPropertiesRegistry();
		} // try
		catch (IOException ioe) {
			ioe.printStackTrace();
			return;
		} // catch(IOException ioe)

		System.out.println(vcpr.getRegistryName());
		System.out.println(vcpr.getRegistryScope());

		// Check the put subtree method.
		try {
			Entry entries[] = new Entry[1];
			entries[0] = new Entry("oracle_sysman_node",
					"oracle.sysman.vtd.VtdHostCredentials");

			// The two putSubtree calls write to the same path, one entry each. The subtree is
			// removed again at the end of test.
			vcpr.putSubtree("/target/oracle_sysman_appspack", entries);

			entries[0] = new Entry("oracle_sysman_database",
					"oracle.sysman.vtd.VtdOraDbCredentials");

			vcpr.putSubtree("/target/oracle_sysman_appspack", entries);

			// save the registry
			vcpr.saveRegistry();

		} // try
		catch (Exception e) {
			e.printStackTrace();
			return;
		} // catch(Exception e)

		// Check the get subtree and subtree keys methods.
		try {
			System.out.println("Getting subtree.");
			Entry[] entries = vcpr.getSubtree("/target/oracle_sysman_appspack");

			for (int i = 0; i < entries.length; ++i) {
				System.out.println(entries[i].key + "      " + entries[i].val);
			} // for(int i = 0; i < entries.length; ++i)

			System.out.println("Getting subtree keys.");
			String[] subtree = vcpr.getSubtreeKeys("/target");

			for (int i = 0; i < subtree.length; ++i) {
				System.out.println(subtree[i]);
			} // for(int i = 0; i < subtree.length; ++i)

			System.out.println("Target Order = "
					+ vcpr.get("/options/target_order"));

			// Remove the entry we just added
			vcpr.removeSubtree("/target/oracle_sysman_appspack");

			vcpr.saveRegistry();

		} // try
		catch (Exception e) {
			e.printStackTrace();
		} // catch(Exception e)

	}

	/**
	 * Get the friendly name of this registry, i.e.
	 * "VtdClient Registry"
	 * 
	 * @return a <code>String</code> value containing the registry name.
	 */
	public String getRegistryName() {
		return new String("VtdClient Registry");
	}

	/**
	 * Needs args[1..3]. If the array is shorter, the exception is caught below and the method
	 * returns false, so usage is printed. Stores key target with value credClass under
	 * /target/<pack>.
	 */
	private static boolean addTarget(String[] args) {
		try {
			String pack = args[1];
			String target = args[2];
			String credClass = args[3];
			VtdClientPropertiesRegistry vcpr = new VtdClientPropertiesRegistry();
			Entry entries[] = new Entry[1];
			entries[0] = new Entry(target, credClass);
			vcpr.putSubtree("/target/" + pack, entries);
			vcpr.saveRegistry();
			return true;
		} // try
		catch (Exception e) {
			System.out.println("Error adding target: " + e.toString());
		} // catch(Exception e)

		return false;
	}

	private static boolean removeTarget(String[] args) {
		try {
			String pack = args[1];
			String target = args[2];
			VtdClientPropertiesRegistry vcpr = new VtdClientPropertiesRegistry();
			// Removes only the one key /target/<pack>/<target>; the rest of the pack stays.
			vcpr.removeKey("/target/" + pack + "/" + target);
			vcpr.saveRegistry();
			return true;
		} // try
		catch (Exception e) {
			System.out.println("Error removing target: " + e.toString());
		} // catch(Exception e)

		return false;
	}

	private static boolean removePack(String[] args) {
		try {
			String pack = args[1];
			VtdClientPropertiesRegistry vcpr = new VtdClientPropertiesRegistry();
			// Removes the whole /target/<pack> subtree, including every target in it.
			vcpr.removeSubtree("/target/" + pack);
			vcpr.saveRegistry();
			return true;
		} // try
		catch (Exception e) {
			System.out.println("Error removing pack: " + e.toString());
		} // catch(Exception e)

		return false;
	}

	/**
	 * Returns the token at the given zero-based level of a '/'-separated
	 * key. If the key has fewer levels the last token is returned, and null
	 * if the key has no tokens.
	 * 
	 * @param key
	 *            to use for parsing.
	 * @param level
	 *            to reference in key.
	 */
	public static String extractSubkey(String key, int level) {
		// Example: for "/target/pack/db", level 1 gives "pack" and level 9 gives "db". For "///",
		// or for a negative level, the loop never runs and the result is null.
		String subKey = null;
		StringTokenizer st = new StringTokenizer(key, "/");

		for (int i = 0; st.hasMoreTokens() && (i <= level); ++i)
			subKey = st.nextToken();
		return subKey;
	} // extractSubkey

	/**
	 * Method to save an option out.
	 * 
	 * @param name
	 *            option name
	 * @param value
	 *            option value
	 */
	public void putOption(String name, String value) throws InvalidKeyException,
			RegistryException {
		// Every call writes the option and saves the whole registry file.
		put("/options/" + name, value);
		saveRegistry();
		s_options = getSubtree("/options");
	} // putOption

	/**
	 * Returns the value of the named option, matched case-insensitively,
	 * or null if there is none.
	 * 
	 * @param name
	 *            option name
	 */
	public String getOption(String name) throws Exception {
		// Both sides are upper-cased, so "target_order" matches "TARGET_ORDER". A null name
		// throws.
		if (s_options == null)
			s_options = getSubtree("/options");

		// search for matching name
		for (int i = 0; i < s_options.length; i++)
			if (s_options[i].key.toUpperCase().compareTo(name.toUpperCase()) == 0)
				return s_options[i].val;
		return null;
	} // getOption

	public String[] getDirectCartridges() throws Exception {
		return getSubtreeKeys("/direct/cartridges");
	}

	public String getDirectCartridgeId(String name) throws Exception {
		Vtd.TRACE("VtdClientPropertiesRegistry.getDirectCartridgeId(" + name
				+ ")");

		// Reads from /direct/cartridge/<name>, while getDirectCartridges lists keys under
		// /direct/cartridges. The key ID is matched case-insensitively, and the result is null
		// when it is absent.
		Entry entries[] = getSubtree("/direct/cartridge/" + name);

		for (int i = 0; i < entries.length; i++)
			if (entries[i].key.toUpperCase().compareTo("ID") == 0)
				return entries[i].val;
		return null;
	} // getDirectCartridgeId

	public String getDirectCartridgeType(String name) throws Exception {
		Vtd.TRACE("VtdClientPropertiesRegistry.getDirectCartridgeType(" + name
				+ ")");

		Entry entries[] = getSubtree("/direct/cartridge/" + name);

		for (int i = 0; i < entries.length; i++)
			if (entries[i].key.toUpperCase().compareTo("TYPE") == 0)
				return entries[i].val;
		return null;
	} // getDirectCartridgeType

	public String getDirectCartridgeLibrary(String name) throws Exception {
		Vtd.TRACE("VtdClientPropertiesRegistry.getDirectCartridgeLibrary("
				+ name + ")");

		Entry entries[] = getSubtree("/direct/cartridge/" + name);

		for (int i = 0; i < entries.length; i++)
			if (entries[i].key.toUpperCase().compareTo("LIBRARY") == 0)
				return entries[i].val;
		return null;
	} // getDirectCartridgeLibrary

} // class VtdClientPropertiesRegistry
