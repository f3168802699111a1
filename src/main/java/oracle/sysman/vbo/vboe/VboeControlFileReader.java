package oracle.sysman.vbo.vboe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <P><TT>VboeControlFileReader</TT> reads control file requests and makes calls to the
 * Repository Manager to process the control file requests.
 *
 * <P>Control file requests are processed line by line.
 *
 */
public class VboeControlFileReader
{
    /*
     * CONSTRUCTOR
     */

    /**
     * <P>Constructor for building a VboeControlFileReader object.
     *
     * @param f_repMgr the repository manager that is populated from the
     *        control files.
     */
    public VboeControlFileReader(VboeRepositoryManagerImpl f_repMgr)
    {
        // The manager is not null-checked here; every parse method and resolveSubProducts
        // dereference it.
        m_repMgr = f_repMgr;
    }


    /*
     * PACKAGE PRIVATE METHODS
     */

    /**
     * <P>Stand-alone testing.
     *
     */
    public static void main(String[] args)
    {
        try
        {
            VboeRepositoryManagerImpl repMgr = new VboeRepositoryManagerImpl();
            VboeControlFileReader controlFileReader = new VboeControlFileReader(repMgr);
            // With a null directory, read() falls back to its built-in default directory.
            controlFileReader.read(null, null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * <P>read(String, String) will process all files in the controlDirName specified.
     *
     * @param controlDirName String - name of the directory where the control files
     *        reside.
     *
     * @param controlFileWC String - a wildcard to identify which control files to 
     *        read.
     *
     * @return void.
     *
     * @exception FileNotFoundException
     * @exception IOException
     */
    final void read(String controlDirName, String controlFileWC)
        throws FileNotFoundException, IOException
    {
        /*
         * This method will read the control file and call the Repository Manager
         * process method to handle the request.
         */

        String controlFileList[];
        VboeFilenameFilter controlFileFilter = new VboeFilenameFilter(controlFileWC);

        // set the name of the directory that houses the control files
        if (controlDirName == null)
        {
            // default directory used for stand-alone testing
            controlDirName = new String("L:/source/oracle/sysman/vbo/vboe");
        }

        // get the list of files to process
        File controlDir = new File(controlDirName);
        // File.list returns null when the directory is missing or unreadable, and an empty array
        // when no file matches; both cases raise FileNotFoundException naming the directory and
        // file type.
        controlFileList = controlDir.list(controlFileFilter);
        if ((controlFileList == null) || (controlFileList.length == 0))
            throw new FileNotFoundException(controlDirName + "/*" + VboeFilenameFilter.getType());

        // process each file in the list
        for (int i = 0; i < controlFileList.length; i++)
        {
            // File.list gives no guaranteed order, and one repository manager collects the lines
            // of every file, so anything that depends on line order across files can change with
            // the listing order.
            File f = new File(controlDir, controlFileList[i]);
            BufferedReader br = null;

            try
            {
                FileReader fr = new FileReader(f);
                br = new BufferedReader(fr);

                // read each control file line-by-line
                while (( m_line = br.readLine()) != null) {
                    // remove any leading and trailing white space
                    m_line = m_line.trim();

                    // skip empty and 'rem' lines
                    if (m_line.length() == 0) continue;
                    // The "rem" prefix check is case-sensitive and matches any word starting with
                    // it, so "remark" is skipped while "REM" reaches parseInputLine, where it
                    // matches no command and is ignored.
                    if (m_line.startsWith(REM)) continue;

                    // process the current line
                    parseInputLine();
                }
            }
            catch (FileNotFoundException e)
            {
                // The exception is rethrown, so the remaining files are not read and
                // resolveSubProducts does not run, but whatever earlier lines added stays in the
                // repository manager.
                System.out.println("Control File is inaccessible");
                throw e;
            }
            catch (IOException e)
            {
                System.out.println("Control File is inaccessible");
                throw e;
            }
            finally
            {
                if (br != null)
                    br.close();
            }
        }

        // Now that every file has been read in, go through all products and
        // replace each subproduct name with the product of that name.
        resolveSubProducts();



        return;
    }



    /*
     * PRIVATE METHODS
     */

    /**
     * <P>Parses the current line and calls the Repository Manager to perform the
     * appropriate processing of the command.
     *
     * @return void
     */
    private final void parseInputLine()
    {
        // Initialize the tokenizer and read the command name
        m_tokenList = new StringTokenizer(m_line, SEPARATORS);
        // A line made only of separator characters, such as "();", has no token, and nextToken
        // throws NoSuchElementException, which read() does not catch.
        String opName = new String(m_tokenList.nextToken());

        // call the appropriate function
        if (opName.equalsIgnoreCase(CONTROL_VERSION) == true)
             parseControlVersion();
        else if (opName.equalsIgnoreCase(PRODUCT) == true)
             parseProduct();
        else if (opName.equalsIgnoreCase(GROUP) == true)
             parseGroup();
        else if (opName.equalsIgnoreCase(SUBPRODUCT) == true)
             parseSubProduct();
        else if (opName.equalsIgnoreCase(VERSION) == true)
             parseVersion();
        else if (opName.equalsIgnoreCase(SQL_SCRIPT) == true)
             parseSQLScript();
        else if (opName.equalsIgnoreCase(JAVA_CLASS) == true)
             parseJavaClass();

        return;
    }

    /**
     * <P>Parse CONTROL_VERSION command and populate the Repository Manager.
     *
     * @return void.
     *
     */
    private final void parseControlVersion()
    {
        // A non-numeric value throws NumberFormatException, which stops the whole read.
        int controlVersion = Integer.parseInt(m_tokenList.nextToken()); 
        this.m_repMgr.setControlVersion(controlVersion);

        return;
    }

    /**
     * <P>Parse PRODUCT command and populate the Repository Manager.
     *
     * @return void.
     *
     */
    private final void parseProduct()
    {
        StringBuffer productName =  new StringBuffer(m_tokenList.nextToken());

        // The tokenizer splits on spaces, so a quoted name arrives in pieces; once the first token
        // opens a quote without closing it, every remaining token on the line is joined with one
        // space. Example: product "Data Guard"; gives "Data and Guard", rebuilt as "Data Guard".
        if (productName.toString().startsWith("\"") && !productName.toString().endsWith("\""))
        {
            while (m_tokenList.hasMoreTokens())
            {
                productName.append(" ");
                productName.append(m_tokenList.nextToken());
            }
        }

        //remove quotes and white space
        String tempProductName = productName.toString().replace('"', ' ').trim();

        VboeRepositoryProduct product = new VboeRepositoryProduct(tempProductName);

        this.m_repMgr.addProduct(product);

        return;
    }

    /**
     * <P>Parse GROUP command and populate the Repository Manager.
     *
     * @return void.
     *
     */
    private final void parseGroup()
    {
        // get handle to current repository product object
        VboeRepositoryProduct currentProduct = this.m_repMgr.getCurrentProduct();

        // A group name is a single token; quoted names with spaces are not rejoined here as they
        // are for products.
        String groupName = new String(m_tokenList.nextToken());

        // iterate through the product groups known to this repository manager
        // and check for the current group's existence
        Enumeration g = this.m_repMgr.getProductGroupEnum();

        boolean matchGroup = false;
        VboeRepositoryProductGroup matchedGroup = null;
        VboeRepositoryProductGroup currentGroup  = null;
        while (g.hasMoreElements())
        {
            currentGroup = (VboeRepositoryProductGroup)g.nextElement();

            // Group names match ignoring case, and the first match is reused, so "Tools" and
            // "TOOLS" name one group.
            if (currentGroup.getName().equalsIgnoreCase(groupName))
            {
                // 'matchedGroup' holds handle to current group found in groupVector
                matchGroup = true;
                matchedGroup = currentGroup;
                break;
            }
        }

        if (!matchGroup)
        {
            // group does not currently exist. Create it and add it to the groups vector.
            matchedGroup = new VboeRepositoryProductGroup(groupName);
            if (VboeControlFileReader.m_traceObjects)
                System.out.println("Creating product group \"" + matchedGroup.getName() + "\"" );   
            this.m_repMgr.addProductGroup(matchedGroup);
        }
        if (VboeControlFileReader.m_traceObjects)
            System.out.println("Adding product \"" + currentProduct.getName() + "\" to group \"" + matchedGroup.getName() + "\"");

        matchedGroup.addProduct(currentProduct);

        return;
    }

    /**
     * <P>Parse SUBPRODUCT command and populate the Repository Manager.
     *
     * @return void.
     *
     */
    private final void parseSubProduct()
    {
        // get handle to current repository product object
        VboeRepositoryProduct currentProduct = this.m_repMgr.getCurrentProduct();

        StringBuffer subProductName =  new StringBuffer(m_tokenList.nextToken());

        if (subProductName.toString().startsWith("\"") && !subProductName.toString().endsWith("\""))
        {
            while (m_tokenList.hasMoreTokens())
            {
                subProductName.append(" ");
                subProductName.append(m_tokenList.nextToken());
            }
        }
        //remove quotes and white space
        String tempProductName = subProductName.toString().replace('"', ' ').trim();


        if (VboeControlFileReader.m_traceObjects)
            System.out.println("Adding subproject '" + tempProductName + "' to product '" + currentProduct.getName() + "'");   



    
        // Only the name is stored here; resolveSubProducts replaces it with the product object
        // after all files are read, so a subproduct may name a product defined later or in another
        // file.
        currentProduct.addSubProduct(tempProductName);
        return;
    }

    /**
     * <P>Parse VERSION command and populate the Repository Manager.
     *
     * @return void.
     *
     */
    private final void parseVersion()
    {
        // get handle to current repository product object
        VboeRepositoryProduct currentProduct = this.m_repMgr.getCurrentProduct();

        int version = Integer.parseInt(m_tokenList.nextToken());

        currentProduct.setRequiredVersion(version);
        currentProduct.setOverrideControlVersion(true);

        return;
    }

    /**
     * <P>Parse SQL_SCRIPT command and populate the Repository Manager.
     *
     * @return void.
     *
     */
    private final void parseSQLScript()
    {
        // get handle to current repository product object
        VboeRepositoryProduct currentProduct = this.m_repMgr.getCurrentProduct();

        VboeRepositoryAction action = null;

        String operation =  new String(m_tokenList.nextToken());
        String fileName  =  new String(m_tokenList.nextToken());
        // The tokenizer never returns an empty token, so an empty user always means the optional
        // user token was absent, and the overload without a user is chosen.
        String user = new String();



        // Operations ignore case. Any operation other than the five below leaves action null, and
        // nothing is added.
        if (operation.equalsIgnoreCase("VALIDATE") == true)
        {
            // optional user token
            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

            if (user.length() > 0)
            {
                action = new VboeSQLValidateAction(m_repMgr, currentProduct, fileName, user);
            }
            else
            {
                action = new VboeSQLValidateAction(m_repMgr, currentProduct, fileName);
            }
        }
        else if (operation.equalsIgnoreCase("CREATE") == true)
        {
            

            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

            if (user.length() > 0)
            {
                 action = new VboeSQLCreateAction(m_repMgr, currentProduct, fileName, user);
            }
            else
            {
                action = new VboeSQLCreateAction(m_repMgr, currentProduct, fileName);
            }
        }
        else if (operation.equalsIgnoreCase("UPGRADE") == true)
        {

            // UPGRADE expects file, from-version, to-version, then an optional user, e.g.
            // sql_script(upgrade, f.sql, 1, 2, owner).
            String fromVersion =  new String(m_tokenList.nextToken());
            String toVersion =  new String(m_tokenList.nextToken());



            // optional user token
            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }


            if (user.length() > 0)
            {
                action = new VboeSQLUpgradeAction(m_repMgr, currentProduct, fileName, user, fromVersion, toVersion);
            }
            else
            {
                action = new VboeSQLUpgradeAction(m_repMgr, currentProduct, fileName, fromVersion, toVersion);
            }
        }
        else if (operation.equalsIgnoreCase("DROP") == true)
        {
            // optional user token
            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

            if (user.length() > 0)
            {
                action = new VboeSQLDropAction(m_repMgr, currentProduct, fileName, user);
            }
            else
            {
                action = new VboeSQLDropAction(m_repMgr, currentProduct, fileName);
            }
        }
        else if (operation.equalsIgnoreCase("MIGRATE") == true)
        {
            // Unlike the other operations, SQL MIGRATE takes a second file name and no user.
            String migrateFileName =  new String(m_tokenList.nextToken());

            action = new VboeSQLMigrateAction(m_repMgr, currentProduct, fileName, migrateFileName);
        }

        // Add this actioned object to the product's actionedObject vector
        if (VboeControlFileReader.m_traceObjects && action != null)
            System.out.println("Adding action " + VboeRepositoryAction.getOperation(action.getOperation()) + " to product '" + currentProduct.getName() + "'");   
        if (action != null)
            currentProduct.addAction(action);

        return;
    }

    /**
     * <P>Parse JAVA_CLASS command and populate the Repository Manager.
     *
     * @return void.
     *
     */
    private final void parseJavaClass()
    {
        // get handle to current repository product object
        VboeRepositoryProduct currentProduct = this.m_repMgr.getCurrentProduct();

        VboeJavaAction action = null;

        String operation =  new String(m_tokenList.nextToken());
        String javaClassName =  new String(m_tokenList.nextToken());
        String user = new String();


        if (operation.equalsIgnoreCase("VALIDATE") == true)
        {

            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

            if (user.length() > 0)
            {
                action = new VboeJavaValidateAction(m_repMgr, currentProduct, javaClassName, user);
            }
            else
            {
                action = new VboeJavaValidateAction(m_repMgr, currentProduct, javaClassName);
            }
        }
        else if (operation.equalsIgnoreCase("CREATE") == true)
        {
            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

             if (user.length() > 0)
            {
                action = new VboeJavaCreateAction(m_repMgr, currentProduct, javaClassName, user);
            }
            else
            {
                action = new VboeJavaCreateAction(m_repMgr, currentProduct, javaClassName);
            }

        }
        else if (operation.equalsIgnoreCase("UPGRADE") == true)
        {
            String fromVersion =  new String(m_tokenList.nextToken());
            String toVersion =  new String(m_tokenList.nextToken());

            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

            if (user.length() > 0)
            {
                action = new VboeJavaUpgradeAction(m_repMgr, currentProduct, javaClassName, user, fromVersion, toVersion);
            }
            else
            {
                action = new VboeJavaUpgradeAction(m_repMgr, currentProduct, javaClassName, fromVersion, toVersion);
            }
        }
        else if (operation.equalsIgnoreCase("DROP") == true)
        {
            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

            if (user.length() > 0)
            {
                action = new VboeJavaDropAction(m_repMgr, currentProduct, javaClassName, user);
            }
            else
            {
                action = new VboeJavaDropAction(m_repMgr, currentProduct, javaClassName);
            }
        }
        else if (operation.equalsIgnoreCase("MIGRATE") == true)
        {
            // Unlike SQL MIGRATE, Java MIGRATE takes only an optional user after the class name.
            if (m_tokenList.hasMoreTokens())
            {
                user = m_tokenList.nextToken();
            }

            if (user.length() > 0)
            {
                action = new VboeJavaMigrateAction(m_repMgr, currentProduct, javaClassName, user);
            }
            else
            {
                action = new VboeJavaMigrateAction(m_repMgr, currentProduct, javaClassName);
            }

        }

        // Add this actioned object to the product's actionedObject vector
        currentProduct.addAction(action);

        return;
    }

    // Resolve the subproduct names stored in each product's subproduct vector
    // to the products of those names.
    private void resolveSubProducts()
    {
        // for each product...
        VboeRepositoryProduct repProd = null;
        Enumeration productsEnum = m_repMgr.getProductEnum();
        while (productsEnum.hasMoreElements())
        {
            // get product vector to resolve
            repProd = (VboeRepositoryProduct)productsEnum.nextElement();
            Vector subProductVector = repProd.getSubProducts();



            if (!subProductVector.isEmpty())
            {
                Enumeration subProductsVectorEnum = subProductVector.elements();
                String currprodName = null;

                while (subProductsVectorEnum.hasMoreElements())
                {
                    currprodName = (String)subProductsVectorEnum.nextElement();
                    // indexOf compares with String.equals, so once a name has been replaced by a
                    // product object it no longer matches, and a duplicate name resolves to its
                    // next occurrence.
                    int index = subProductVector.indexOf(currprodName);

                    Enumeration productsEnum2 = m_repMgr.getProductEnum();
                    VboeRepositoryProduct repProd2 = null;
                    while (productsEnum2.hasMoreElements())
                    {
                        // Set product as new subproduct reference in subproduct vector
                        repProd2 = (VboeRepositoryProduct)productsEnum2.nextElement();
                        // Names match ignoring case. A name that matches no product stays a
                        // String, so the vector can hold both Strings and VboeRepositoryProduct
                        // objects.
                        if (currprodName.equalsIgnoreCase(repProd2.getName()) )
                        {
                            // setElementAt keeps the vector's size, so the enumeration continues
                            // over the remaining elements.
                            subProductVector.setElementAt(repProd2,index);
                            repProd2 = null;
                            break;
                        }
                    }
                }
            }
        }
    }



    /*
     * MEMBERS
     *
     * @m_repMgr    - reference to the VboeRepositoryManager object that created
     *                this object.
     * @m_line      - holds the current line taken from the input stream.
     * @m_tokenList - takes m_line and organizes the command into individual
     *                tokens for processing.
     */
    private VboeRepositoryManagerImpl m_repMgr = null;
    private String m_line = null;
    private StringTokenizer m_tokenList = null;

    private static final boolean m_traceSyntax = false;
    /**
     * Always true, so every group, subproduct and SQL action is reported on standard output.
     */
    private static final boolean m_traceObjects = true;



    /*
     * STATIC STRINGS
     *
     * @SEPARATORS - used in the StringTokenizer class (m_tokenList)
     * @REM        - keyword to recognize comments lines
     */
    private static final String SEPARATORS = " (,);";
    private static final String REM = "rem";


    /*
     * STATIC STRINGS: PARSE SYNTAX TOKENS
     */
    private static final String CONTROL_VERSION = "control_version";
    private static final String PRODUCT = "product";
    private static final String GROUP = "group";
    private static final String SUBPRODUCT = "subproduct";
    private static final String VERSION = "version";
    private static final String SQL_SCRIPT = "sql_script";
    private static final String JAVA_CLASS = "java_class";

}
