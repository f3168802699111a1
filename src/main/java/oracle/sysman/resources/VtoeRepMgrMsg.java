/*
 * Holds the default message table for a repository configuration wizard, each text keyed by a
 * numeric string. The table covers page titles, explanatory text, field labels, progress notes,
 * prompts and button captions. On first use, ResourceBundle lookup loads the pairs returned by
 * getContents into a map, so a caller asks for a key such as "3101" and gets the matching text.
 * When the bundle is loaded through ResourceBundle.getBundle, locale subclasses such as
 * VtoeRepMgrMsg_zh_TW answer first and fall back to this table for keys they do not define. Keys
 * are grouped in numeric bands: the 9000s mostly hold error, warning and question text, and the
 * 10000s and 11000s hold short status words and captions.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * All lookup, key enumeration and parent fallback come from ListResourceBundle, so this class only
 * has to hand over its key/value table.
 */
public class VtoeRepMgrMsg
    extends ListResourceBundle
    implements VtoeRepMgrMsgID
{
    /**
     * ListResourceBundle calls this method once, when the first key is requested on an instance,
     * and copies the rows into a lookup map. Later getString or getObject calls read that map
     * rather than calling this method again.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance hands back the
        // same object. Editing its rows would affect all instances that have not yet loaded, and
        // would not affect those that already have, so callers should treat it as read-only.
        return contents;
    }

    /**
     * Each row is a {key, value} pair of Strings. ListResourceBundle throws NullPointerException
     * at load time if either is null, and if a key repeats, the later row silently replaces the
     * earlier one in its map. Row order does not affect lookup, which is why 3507 can sit before
     * 3501. Values with {0} to {3} follow java.text.MessageFormat syntax: formatting 4103 with the
     * text of 4104 gives "No upgradable repositories were found in the database." MessageFormat
     * treats a single quote as an escape, so an entry such as 4612 keeps its quotes only if shown
     * unformatted.
     */
    static final Object[][] contents = {
        /* Product version */
        {"3000", "1.0"},
        /* Application name */
        {"3001", "Configuration Assistant"},
        {"3002", "Configuration Assistant Progress"},

        /* Wizard page titles */
        {"3101", "Create Repository"},
        {"3102", "Select Database for Repository"},
        {"3103", "Repository Login Information"},
        {"3104", "Repository User Tablespaces"},
        {"3105", "Create Repository User Tablespaces"},
        {"3106", "Select Repository User Tablespaces"},
        {"3107", "Configuration Operation"},
        {"3108", "Repository Operation"},
        {"3109", "Create Repository Summary"},
        {"3110", "Select Repository"},
        {"3111", "Select Drop Repository Options"},
        {"3112", "Drop Repository Summary"},
        {"3113", "Configuration File Not Accessible"},
        {"3114", "Configuration Parameters Summary"},
        {"3115", "Edit Configuration Parameters"},
        {"3116", "Create Repository Tablespace"},
        {"3117", "Upgrade Repository Summary"},
        {"3118", "Create New Repository Options"},
        {"3119", "Select Database Location"},
        {"3120", "Supply DBA User Credentials"},
        {"3121", "Configure Oracle Management Server"},
        {"3122", "Welcome!"},
        {"3123", "Select Management Region"},
        {"3124", "Repository and Database Credentails Information"},
        {"3150",
        "The Enterprise Manager Configuration Assistant (EMCA) configures the Oracle Management Server on "
        + "this machine.  You configure the Oracle Management Server by specifying the location of a "
        + "repository.  The Oracle Management Server uses the repository to store system management "
        + "information.\n\n" +
        "An Enterprise Manager repository is a set of tables and other objects in an Oracle database.  "
        + "If you do not have a repository, this wizard creates one for you."
        + "  This wizard can also create a new database for the repository, provided your installation "
        + "has both the database software and the Oracle Management Server installed in the same Oracle home."},
        {"3151", "Show this page next time"},
        {"3200",
        "The Enterprise Manager Configuration Assistant manages the configuration of the Oracle Management "
        + "Server (OMS) on this host.  The configuration specifies a repository used by the Oracle Management "
        + "Server to hold management information."},
        {"3201", "What operation would you like to perform?"},
        {"3202",
        "Configure local Oracle Management Server."},
        {"3203",
        "Configure or reconfigure the local Oracle Management Server to use an Enterprise Manager repository."},
        {"3204", "Upgrade an existing repository."},
        {"3205",
        "Upgrade an Enterprise Manager repository to match this version of the software."},
        {"3206", "Drop an existing repository."},
        {"3207",
        "Drop an Enterprise Manager repository and deconfigure the local Oracle Management Server, if it uses that repository."},

        {"3300",
        "The Enterprise Manager Configuration Assistant manages Oracle Management Server repositories "
        + "and allows you to configure the Oracle Management Server for this node."},
        {"3301",
        "Choose a database for the Oracle Management Server's repository. "
        + "Note: For this operation to be successful, the database must be installed and running."},
        {"3302", "Logon to the database as a user with DBA privileges:"},
        {"3303", "User name:"},
        {"3304", "Password:"},
        {"3305", "Service:"},
        {"3306", "Connect as:"},
        {"3307",
        "Tip: If your Oracle Net service is not configured for this Oracle home,"
        + " the service may be specified using the form <host>:<port>:<sid>.\n"
        + "For example: orange:1521:orcl"},
        {"3308", "Connecting to database..."},

        {"3400",
        "No Enterprise Management repository tablespace was found in this database.\n"
        + "We recommend that the Enterprise Manager repository be located in its own tablespace, "
        + "OEM_REPOSITORY, although you can choose to use an existing "
        + "tablespace, if you prefer. "},
        {"3401",
        "Create the recommended tablespace."},
        {"3402",
        "The tablespace will be created when you click Next."},
        {"3403",
        "Normally, a default datafile name is used. However, under unusual circumstances you may be "
        +"required to specify the datafile name:"},
        {"3404", "Override default datafile name"},
        {"3405", "Datafile:"},
        {"3406", "Creating tablespace OEM_REPOSITORY..."},

        {"3500",
        "An Enterprise Manager repository is owned by a database user.  "
        + "In order to perform this operation, it is necessary to logon to the repository database "
        + "as this user."},
        {"3507",
        "Provide the Enterprise Manager repository owner credentials and "
        + "enter sys and system user credentails to create the new database instance."},


        {"3501", "Enter repository username and password"},
        {"3502", "Enter repository user password"},
        {"3503", "Username:"},
        {"3504", "Password:"},
        {"3506",
        "Do not save repository username and password"},

        {"3800",
        "The user you specified for the repository does not exist in this database.  "
        + "Configuration Assistant will create the user for you, but it needs "
        + "to know the default and temporary tablespaces to specify for this user."},
        {"3801",
        "Specify user tablespaces:"},
        {"3802",
        "Default Tablespace:"},
        {"3803",
        "Create a new OEM_REPOSITORY tablespace (recommended)"},
        {"3804",
        "Override default datafile name"},
        {"3805", "Datafile:"},
        {"3806",
        "Use an existing tablespace:"},
        {"3807",
        "Temporary Tablespace:"},
        {"3808",
        "Creating tablespace OEM_REPOSITORY..."},
        {"3809",
        "Checking tablespace characteristics..."},
        {"4000",
        "You have chosen the following options for creation of your repository.  Verify that these "
        + "options are correct, and then click the Finish button to create your repository."},

        {"4001", "Create options"},
        {"4002", "Repository user name:"},
        {"4003", "Use existing user:"},
        {"4004", "Password:"},
        {"4005", "In database: "},
        {"4006", "Create user:"},
        {"4007", "Default tablespace:"},
        {"4008", "Temporary tablespace:"},
        {"4009", "Update OMS configuration:"},
        {"4010", "Create repository for components:"},
        {"4011", "Save username/password:"},
        {"4012", "Create local database:"},
        {"4013", "Local database SID:"},
        {"4014", "Notes:"},
        {"4015", "You should record the password for future use."},
        {"4016",
        "To change any of these options, click the Back button, "
        + "and then choose Custom."},

        {"4100",
        "The database you chose contains the following Enterprise Manager "
        + "repositories that may be {0}.\n\n"
        + "Select a repository to be {1}:"},
        {"4101", "upgraded"},
        {"4102", "dropped"},
        {"4103", "No {0} repositories were found in the database."},
        {"4104", "upgradable"},
        {"4105", "droppable"},
        {"4106", "Username"},
        {"4107", "Version"},
        {"4108", "Type"},

        {"4200", "You have chosen the following options for deletion of your repository. "
        + "Verify that these options are correct, and then click the Finish button to delete your "
        + "repository."},
        {"4201", "Drop options"},
        {"4202", "User name:"},
        {"4203", "In database: "},
        {"4204", "Drop user and repository:"},
        {"4205", "Drop repository only:"},
        {"4206", "Update OMS configuration:"},
        {"4220", "WARNING!"},
        {"4221", "Are any Oracle Enterprise Management components using this "
        + "repository? Before you attempt to perform this operation, you must first ensure that no "
        + "applications (including Oracle Management Servers) are using this repository. If any Oracle "
        + "Management Server is currently using this repository, this repository operation will cause "
        + "that server to fail."},

        {"4300", "You may choose to drop the repository user, or just the schema" +
        " objects which comprise the repository.  "},
        {"4301", "What do you want to do?"},
        {"4302", "Drop the repository only"},
        {"4303", "If there are other schema objects owned by the "
        +"user, they will be untouched. This option requires that you " +
        "specify the password for the user."},
        {"4304", "Drop the repository user, and all its schema objects"},
        {"4305", "This will drop ALL schema objects in the user's " +
        "schema, and also the repository user."},
        {"4306", "Password:"},
        {"4307",
         "The \"{0}\" option is not available\n" +
        "because the repository is not up to date."},

        {"4400", "You do not have write access to the configuration "
        + "properties file \"{0}\". Write access to this file is required to direct this Oracle "
        + "Management Server to administer the new repository."},
        {"4401", "How would you like to proceed?"},
        {"4402", "Perform the operation anyway."},
        {"4403", "You may wish to choose this option if you are simply "
        + "performing a repository operation and do not wish the Oracle Management Server configuration "
        + "to be changed. You may configure the Oracle Management Server later, using the Edit Management "
        + "Server Configuration Parameters option."},
        {"4404", "Do not perform the operation."},
        {"4405", "This option prevents you from completing the operation. "
        + "You may return to the previous page, set the configuration properties file writeable, "
        + "and then proceed normally."},

        {"4500", "You have chosen the following configuration parameters. "
        + "Verify that they are correct, and then click the Finish button to update the "
        + "parameters."},
        {"4501", "Configuration Parameters"},
        {"4502", "User name:"},
        {"4503", "Password:"},
        {"4504", "**********"},
        {"4505", "Service:"},
        {"4506", "Node is master:"},
        {"4507", "Master node:"},

        {"4508", "(Changed)"},
        {"4509", "(Not changed)"},
        {"4510", "Management Region:"},


        {"4600",
        "The Oracle Management Server on this node is currently configured to use the following repository connection information."
        + " Make any desired changes and then click Next.  (Changes made here do not affect the repository user's database credentials.)"},
        {"4601", "Repository connection information:"},
        {"4602", "User name:"},
        {"4603", "Password:"},
        {"4604", "Confirm password:"},
        {"4605", "Service:"},
        {"4606", "This node is master."},
        {"4607", "Master node:"},
        {"4608", "Do not save username and password"},
        {"4609",
        "Normally, this is recommended for convenience.  See the online help for details."},
        {"4610", "Connecting to repository..."},
      {"4611", "Validating repository..."},
      {"4612", "Enter database instance passwords for 'sys' and 'system' users"},
      {"4613", "'sys' password:"},
      {"4614", "Confirm Password:" },
      {"4615", "'system' password:" },
      {"4616", "Confirm Password:" },


        {"4800",
        "You have chosen the following options for upgrading your repository. Verify that these "
        + "options are correct, and then click the Finish button to upgrade your repository."},
        {"4801", "Upgrade options"},
        {"4802", "User name:"},
        {"4803", "In database: "},

        {"4820", "WARNINGS!"},
        {"4821", "Have you backed up your repository? It is critical to"
        + " back up your repository before performing an upgrade. Failure to complete the entire "
        + "upgrade process successfully may result in an unusable repository."},

        {"4900",
        "Enterprise Manager Configuration Assistant can automate the creation of a new repository, or you can "
        + "participate in specifying the details of creating a new repository."},
        {"4910", "Which option would you like to choose?"},
        {"4920", "Typical"},
        {"4930",
        "Performs all the default actions to create a new repository.  These actions may include "
        + "all or some of:\n"
        + "  - Create a new database\n"
        + "  - Create a new database user for the repository\n"
        + "  - Populate the repository"},
        {"4940", "Custom"},
        {"4950", "Enterprise Manager Configuration Assistant will prompt you for the "
        + "necessary input to determine the actions to perform."},

        {"5000",
        "You may place your Enterprise Manager repository in a new local database instance, or in an"
        + " existing database somewhere on your network."},
        {"5001",
        "Where would you like to place your repository?"},
        {"5002", "In a new local database instance"},
        {"5003",
        "A new database instance will be created in the current Oracle Home, and your repository will "
        + "be created in that instance.  The Oracle System Identifier (SID) for the instance that "
        + "will be created is:"},
        {"5004", "SID:"},
        {"5005", "<Unspecified>"},
        {"5006", "Change SID..."},
        {"5007", "(The SID \"{0}\" already exists.)"},
        {"5008", "In another existing database"},
        {"5009",
        "You will be prompted to choose an existing database where your repository will be placed."},

        {"5100",
        "The Oracle Management Server on this host requires a repository to hold information about the "
        + "servers and targets that you will be managing.  It can use either a new or an existing "
        + "repository."},
        {"5101", "What would you like to do?"},
        {"5102", "Create a new repository"},
        {"5103", "Use this choice if you are configuring the first Oracle "
        + "Management Server in your environment.  A new repository will be created in a database."},
        {"5104", "Use an existing repository"},
        {"5105", "Use this choice to configure a second or subsequent Oracle "
        + "Management Server to share an existing repository with other Oracle Management Servers."},

        {"5200", "In order to create a Enterprise Management repository in this "
                                        + "local database, you need to supply the credentials for a valid DBA-privileged database user "
                                        + "in that database.  The DBA-privileged user will be used to create the repository user.  "
                                        + "Note: For this operation to be successful, the database must be running."},

        {"5300", "A Management Region is a grouping of nodes which can be managed "
                         + "by one or more Oracle Management Servers that share this Enterprise Manager "
                         + "repository.   Most configurations should choose the DEFAULT Management Region, "
                         + "unless there are special needs.  For details, click Help."},
        {"5301", "Configure to serve which region?"},
        {"5302", "An existing region"},
        {"5303", "Select Region: "},
        {"5304", "A new region you create"},
        {"5305", "Region Name: "},
        {"5306",
         "The Management Region for this OMS is already assigned.\n" +
         "To reassign to another region, use the Management Console."},

        { "9000", "Connection failed.\nReason: {0}"},
        { "9001", "Lost database connection.\nReason: {0}"},
        { "9002", "A user name is required.\nSupply a user name." },
        { "9003", "A password for repository user is required.\nSupply a password." },
        { "9004", "No password was supplied.\nAre you sure this user does not require a password?" },
        { "9005", "Confirmation does not match password for repository user." },
        { "9006", "Error loading default tablespace names."},
        { "9007", "Error loading temporary tablespace names."},
        { "9008", "Both a default and a temporary tablespace are required.\n" +
                                      "Select a tablespace from each category." },
        { "9009",
          "Datafile pathnames for both default and temporary tablespaces are required.\n" +
          "Supply a datafile pathname for each tablespace type."},
        { "9010", "Error loading repository user names." },
        { "9011",
         "There were no changes to the configuration parameters.\nMake changes, or cancel."},
        { "9012",
          "The user already exists, and contains an Enterprise Management V1 repository.\n" +
          "An Enterprise Management repository may not coexist with a V1 repository in the same schema.\n" +
          "Choose another user name."},
        { "9013",
          "The user already exists, and already contains an incomplete Enterprise Management repository.  "
          + "A repository create, drop, or upgrade operation may be in progress, or a previous operation may "
          + "have failed.  Continuing the current operation can replace incomplete components and create "
          + "missing components in the repository.\n\n"
          + "What would you like to do?\n\n"
          + "- Select another user.\n\n"
          + "- Continue and use the selected repository.\n\n"
          + "If a repository operation is already actively in progress elsewhere, do NOT continue."
          + "  Attempting to perform simultaneous operations on the same repository may cause repository corruption."
        },
        { "9014", "Select User" },
        { "9015", "Continue" },

        { "9016",
         "The user already exists in this database.\nDo you wish to create the repository within this user's " +
         "schema anyway?"},

        { "9017",
         "If any Oracle Management Server is currently using this repository, performing this repository "
         + "operation will cause that server to fail.\n"
         + "Are you sure that it is safe to perform this repository operation?"},

        { "9018", "You specified that another node is the Master Oracle Management "
         + "Server for this repository, but did not supply the node name where the repository's Master "
         + "Oracle Management Server resides.\nSpecify the node name for this repoisitory's " +
         "Master Oracle Management Server."},

        { "9019",
          "An unexpected exception has occurred:\n{0}"
        },

        { "9020", "The default tablespace for the user does not contain "
         + "enough free space."},

        { "9021",
          "SQL exception encountered: \n"
          + " Reason: {0}\n Oracle error: {1}\n Error code: {2}{3}"
        },

        { "9022", "\n SQL Statement:"},

        { "9023", "Cancel Configuration Assistant.\nAre you sure?" },
        { "9024", "Operation complete.\nPerform another operation?"},

        { "9025",
          "Unable to find end of SQL statement beginning at line {0} in file {1}"},

        { "9026", "File not found: {0}"},

        { "9027", "I/O Exception occurred:\n{0}"},

        { "9028",
          "There are no non-System rollback segments in this database.\n" +
          "Forcing tablespaces to SYSTEM."},

        { "9029",
          "You have chosen the user's default or temporary tablespace to be SYSTEM." +
          "  We recommend the SYSTEM tablespace be used only for data dictionary tables and the" +
          " SYSTEM rollback segment.\n"+
          "Are you sure?"},

        { "9030",
          "The Oracle Management Server on this machine is currently managing a repository owned by user \"{0}\""
          +" on service \"{1}\".\n\n"
          + "Do you wish to change it to manage the repository owned by user \"{2}\" on service \"{3}\"?"
        },

        { "9031",
          "The Oracle Management Server on this machine was managing the repository you just dropped."
          + "  Unless you change the repository used by this Oracle Management Server, you will be unable to start the Oracle Management Server.\n"
          + "Would you like to change the Oracle Management Server configuration?"
        },

        { "9032", "You do not have write access to the configuration properties file \"{0}\"."
        + "  Write access to this file is required for this operation to succeed.\nCorrect the problem, "
        + "and then try again." },

        { "9033", "The database user you chose does not have the necessary DBA privileges."
        +"\nLogon to the database as a user with DBA privileges."},

        { "9034", "This database may not support an Oracle Enterprise Manager repository,"
        + " because:\n\n{0}\nFor proper Oracle Management Server operation, use recommended parameter settings."
        + "\n\nAre you sure you want to continue?"},

        { "9035",
          "The selected user \"{0}\" lacks one or more of the privileges or roles required to"
          +" create and support a Enterprise Manager repository."},

        { "9036",
          "Transaction exception encountered: \nReason: {0}"},

        { "9037",
          "The user \"{0}\" is not a valid choice for an Enterprise Manager repository.\n"
          +"Choose another user."},

        { "9038",
          "The user \"{0}\" already contains a complete and up-to-date Enterprise Manager repository."
          +"\n\nIf you wish to overwrite the existing repository, first use the Drop option."},

        { "9039",
          "This database will not support an Oracle Enterprise Manager repository,"
          + " because:\n\n{0}\n"
          + "Change your database parameters to recommended values, or choose another database, and try again."
        },

        { "9040",
          "The {0} operation is not valid for the user \"{1}\"."
          + "  The user's schema already contains a (partial) Enterprise Manager repository, but it may"
          + " need to be upgraded to the latest version.\n\n"
          + "To upgrade a repository, use the Upgrade option."},
        { "9041", "The user already exists, and contains a non-shareable Enterprise Management repository.  An Enterprise Management repository may be either shareable or non-shareable, but not both.\nThis operation requires that the repository be shareable.\nChoose another user name."},
        { "9042",
          "The attempt to log into the DBA-privileged account failed.\n"
          + "Would you like to try again, using different credentials?"
        },

        { "9043",
          "Change the Oracle System Identifier (SID) that identifies the"
          + " local database instance where your Enterprise Manager repository"
          + " will be created.\n\n"
          + "Oracle recommends that you choose a database SID that will NOT be managed using this Enterprise Manager repository."
        },
        { "9044", "Specify a new SID, or Cancel." },
        { "9045", "Specify a Global Database Name, or Cancel."},
        { "9046", "The selected SID, \"{0}\", already exists on the local machine.\nChoose a different SID."},
        { "9047", "The SID name, \"{0}\", is invalid.\nSpecify another SID name." },
        { "9048", "The database global name, \"{0}\", is invalid.\nSpecify another database global name."},
        { "9049",
          "The database username must be unique for each Enterprise Management repository"
          + " in your network.  (Click Help for details.)\n\n"
          + "Is the username \"{0}\" unique?"},

        { "9050",
          "Connection to the repository was successful."},

        { "9051",
          "The Oracle Management Server on this machine is currently configured as follows:\n\n"
          + "  Username: {0}\n"
          + "  Service: {1}\n\n"
          + "You can click \"{2}\" to edit this configuration.  If you want to create a new configuration"
          + ", click \"{3}\".\n\n"
          + "Edit this configuration or create a new configuration?"
        },

        { "9052", "Edit" },
        { "9053", "Create" },
        { "9054", "<Username not saved>"},

        { "9055",
          "No repository specified.\nSelect a repository from the list."
        },

        { "9056", "Repository Login" },
        { "9057",
          "No credentials were specified for the repository.\n"
          + "Specify the username and password for your repository, so that Configuration Assistant can connect to it."
        },
        { "9058", "Username: " },
        { "9059", "Password: " },
        { "9060", "Service: " },

        { "9061",
          "The specified credentials were invalid.\nSpecify a valid username and password."
        },

        { "9062", "Checking Repository"},

        { "9063", "Management Region \"{0}\" already exists in this repository.\nSelect another region." },
        { "9064", "Management Region name \"{0}\" is invalid.\nSelect another region."},
        { "9065", "A blank service is not valid.  Oracle recommends that you use the host:port:sid format for services.\nEnter another service."},
        { "9066", "The repository username \"{0}\" is reserved for Enterprise Manager use.\nSelect another username."},
        { "9067", "A password for sys user is required.\nSupply a password for sys user." },
        { "9068", "A password for system user is required.\nSupply a password for system user." },
        { "9069", "Confirmation does not match password for sys user." },
        { "9070", "Confirmation does not match password for system user." },
        { "9071", "The provided password for sys user exceeds 30 characters. \nSupply a shorter one." },
        { "9072", "The provided password for system user exceeds 30 characters. \nSupply a shorter one." },

        { "10002", "Yes" },
        { "10003", "No" },
        { "10004", "Processing completed." },
        { "10005", "Processing canceled by user." },
        { "10006", "Processing failed." },
        { "10007", "Canceling..."},
        { "10008", "\n*Attempting forcible termination*"},
        { "10009", "Update Configuration Parameters." },
        { "10010", "Drop User and Schema Objects.\n(This may take some time...)" },
        { "10011", "Drop Repository Objects."},
        { "10012", "Create Repository User." },
        { "10013", "Prepare Schema For Repository." },
        { "10014", "Create Repository." },
        { "10015", "Populate Registry." },
        { "10016", "Set Configuration Parameters." },
        { "10017", "Upgrade Repository." },
        { "10018", "Unknown" },
        { "10019", "(Not saved)" },
        { "10020", "Create" },
        { "10021", "Upgrade" },
        { "10022", "Drop" },

        { "10023", "Create Local Database."},
        { "10024",  "Change SID" },
        { "10025",  "Create a new database instance" },
        { "10028",  "Global Database Name:" },
        { "10030",  "SID:"  },
        { "10031",  "Use an existing database instance" },
        { "10034", "No existing SIDS were found on this machine." },
        { "10035", "What SID do you want to use for this repository?" },
        { "10036",  "Standalone" },
        { "10037", "Enterprise" },
        { "10038", "Change Repository User Name" },
        { "10039", "Enter a new repository user name:" },
        { "11000", "Cancel" },
        { "11001", "Close"},
        { "11002", "Show &Details" },
        { "11003", "Hide &Details" },


      };
   }
