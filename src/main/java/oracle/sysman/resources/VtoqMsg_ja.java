package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its _ja suffix for a Japanese locale. The class
 * name must therefore keep the base name plus that suffix, and the class must stay public with a
 * no-argument constructor for getBundle to create it.
 */
public class VtoqMsg_ja extends ListResourceBundle implements VtoqMsgID
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and builds its map from the result.
   * Editing the array after that point changes nothing that getString returns.
   */
  public Object [][] getContents()
  {
    // The static array itself is returned, not a copy, so every instance of this bundle shares one
    // table.
    return contents;
  }

  /**
   * Each row pairs a digit string key with the Japanese text for it. Callers look entries up with
   * getString("3012"), never with a number. Every key and every value must be non-null, or
   * ListResourceBundle throws NullPointerException when it loads the table.
   */
  static final Object[][] contents = {
    { "3012",
      "\u5B9F\u884C\u8A08\u753B" },	// "Plan"
    { "3001",
      "\u5B9F\u884C\u8A08\u753B" },	// "Plan"
    { "3002",
      "OK" },	// "OK"
    { "3003",
      "\u53D6\u6D88" },	// "Cancel"
    { "3004",
      "\u30D8\u30EB\u30D7" },	// "Help"
    { "3005",
      "\u9069\u7528" },	// "Apply"
    { "3009",
      "\u88FD\u54C1" },	// "Product"
    { "3010",
      "\u30D9\u30FC\u30BF" },	// "Beta"
    { "3011",
      "\u30C7\u30D0\u30C3\u30B0" },	// "Debug"

       // exception messages
    { "3106",
      "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3078\u306E\u63A5\u7D9A\u304C\u5B58\u5728\u3057\u307E\u305B\u3093" }, // connection not exist
    { "3104",
      "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30D0\u30FC\u30B8\u30E7\u30F3\u304C\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002" }, // unsupported DB version
    { "3105",
      "\u30C7\u30FC\u30BF\u30FB\u30D0\u30A4\u30F3\u30C9\u4E2D\u306E\u30A8\u30E9\u30FC" }, // bind error occurred
    { "3108",
      "\u8A08\u753B\u306E\u8868\u793A\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u304C\u6B63\u3057\u304F\u3042\u308A\u307E\u305B\u3093\u3002" },	// Incorrect plan format
    { "3109",
      "JDBC\u3067\u63A5\u7D9A\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },              // "Error occurred when connecting with JDBC."
    { "3110",
      "\u8A08\u753B\u30C7\u30FC\u30BF\u306E\u89E3\u6790\u4E2D\u306E\u30A8\u30E9\u30FC" },	// "Error occurred in parsing plan data"
    { "3113",
      "\u73FE\u5728\u306E\u30B9\u30AD\u30FC\u30DE\u306B\u306FPLAN\u8868\u304C\u5B58\u5728\u3057\u307E\u305B\u3093\u3002" +
      "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u63D0\u4F9B\u3055\u308C\u305Futlxplan.sql\u30B9\u30AF\u30EA\u30D7\u30C8\u3092\u4F7F\u7528\u3057\u3066\u3001" +
      "PLAN\u8868\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },                                // planTable is not exist
    { "3297",
      "\u73FE\u884C\u306E\u30B9\u30AD\u30FC\u30DE\u306B\u4E0D\u6B63\u306APLAN\u8868\u304C\u3042\u308A\u307E\u3059\u3002" +
      "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u63D0\u4F9B\u3055\u308C\u305Futlxplan.sql\u30B9\u30AF\u30EA\u30D7\u30C8\u3092\u4F7F\u7528\u3057\u3066\u3001" +
      "PLAN\u8868\u3092\u518D\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },                          // "The PLAN table in the current schema damaged"
    { "3115",
      "\u4E0D\u660E\u306APLAN\u30BF\u30A4\u30D7" },	// "Unknown plan type"
    { "3117",
      "\u5B9F\u884C\u8A08\u753B\u306E\u30D5\u30A7\u30C3\u30C1\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },	// "Error occurred when fetching execution plan."
    { "3118",
      "\u30EA\u30BD\u30FC\u30B9\u306E\u30ED\u30FC\u30C9\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },	// "Error occurred in loading resource"
    { "3119",
      "\u554F\u5408\u305B\u5B9F\u884C\u4E2D\u306E\u30A8\u30E9\u30FC : " },	// "Error occurred in executing query"
    { "3296",
      "PLAN\u8868\u306E\u524A\u9664\u4E2D\u306E\u30A8\u30E9\u30FC : " },  // "Error occurred in deleting PLAN table"
    { "3120",
      "\u5B9F\u884C\u8A08\u753B\u30C7\u30FC\u30BF\u3092\u30D5\u30A7\u30C3\u30C1\u3067\u304D\u307E\u305B\u3093:" },	//"Can not fetch plan data:"
    { "3121",
      "\u73FE\u884C\u306E\u30BB\u30C3\u30B7\u30E7\u30F3\u8A2D\u5B9A\u3092\u5909\u66F4\u3067\u304D\u307E\u305B\u3093: " },	// "Can not change current session settings"
    { "3123",
      "\u5B9F\u884C\u8A08\u753B\u3092\u751F\u6210\u3067\u304D\u307E\u305B\u3093: " }, 	// "Can not generate plan"
    { "3122",
      "\u4E00\u6642\u5B9F\u884C\u8A08\u753B\u30C7\u30FC\u30BF\u306E\u524A\u9664\u306B\u5931\u6557\u3057\u307E\u3057\u305F : " }, // "Failed to delete temporary plan data"
    { "3114",
      "\u73FE\u5728\u306E\u30B9\u30AD\u30FC\u30DE\u3067\u306ePLAN\u8868\u306E\u4F5C\u6210\u306B\u5931\u6557\u3057\u307E\u3057\u305F : " }, // "Error occurred when creating PLAN table in current schema."
    { "3124",
      "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u5BFE\u3059\u308B\u5B9F\u884C\u8A08\u753B\u30B3\u30DE\u30F3\u30C9\u3092\u5B9F\u884C\u3059\u308B\u6A29\u9650\u304C\u4E0D\u8DB3\u3057\u3066\u3044\u308B\u305F\u3081\u3001" +
      "\u307E\u305F\u306FSQL\u5185\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D\u304C\u4E0D\u9069\u5207\u306A\u305F\u3081\u3067\u3059\u3002" },   // "The right to execute explain plan statement for specified object insufficient or name of db object in SQL incorrect."


    // plan node labels and operation descriptions
    { "3208",
      "\u30EB\u30FC\u30EB" },	// "Rule"
    { "3209",
      "\u30B3\u30B9\u30C8\u0028\u5FDC\u7B54\u6642\u9593\u0029" },	// "Cost(res)"
    { "3210",
      "\u30B3\u30B9\u30C8\u0028\u30B9\u30EB\u30FC\u30D7\u30C3\u30C8\u0029" },	// "Cost(th)"
    { "3211",
      "\u9078\u629E" },	// "Selected"
    { "3212",
      "\u30B3\u30B9\u30C8\u306E\u8AAC\u660E: " },	// "Cost Detail: "
    { "3206",
      "OF" },	// "Of"
    { "3213",
      "\u5B9F\u884C\u624B\u9806" },	// "Stmt"
    { "3214",
      "\u5B9F\u884C\u898B\u8FBC\u307F\u884C" },	// "Rows"
    { "3215",
      "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u6240\u6709\u8005" },	// "Object Owner"
    { "3216",
      "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u540D" },	// "Object Name"
    { "3217",
      "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7" },	// "Object Type"
    { "3218",
      "\u7D50\u5408\u30E1\u30BD\u30C3\u30C9" },	// "Join Method"
    { "3219",
      "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u958B\u59CB" },	// "Pstart"
    { "3220",
      "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u505C\u6B62" },	// "Pstop"
    { "3221",
      "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3ID" },	// "Partition ID"
    { "3222",
      "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30CE\u30FC\u30C9" },	// "Object Node"
    { "3223",
      "\u305D\u306E\u4ED6" },	// "Other"
    { "3224",
      "\u305D\u306E\u4ED6\u306E\u30BF\u30B0" },	// "Other Tag"
    { "3006",
      "NULL" },	// "NULL"
    { "3007",
      "TRUE" },	// "TRUE"
    { "3008",
      "FALSE" },	// "FALSE"
    { "3207",
      "VIEW" },	// "VIEW"
    { "3111",
      "\u4E0D\u660E\u306A\u5B9F\u884C\u8A08\u753B\u64CD\u4F5C\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F\u3002" },	// "An unknown plan operation was found."
    { "3112",
      "\u4E0D\u660E\u306A\u5B9F\u884C\u8A08\u753B\u30AA\u30D7\u30B7\u30E7\u30F3\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F\u3002" },	// "An unknown plan option was found."
    { "3116",
      "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u306E\u7D42\u4E86\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" },	// "Error occurred in ending database transaction."
    { "3225",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u884C\u30BD\u30FC\u30B9\u304B\u3089\u9078\u629E\u3057\u305F\u884C\u306E\u30B0\u30EB\u30FC\u30D7\u306B" +
      "\u30B0\u30EB\u30FC\u30D7\u95A2\u6570\u3092\u9069\u7528\u3057\u3066\u30011\u3064\u306E\u884C\u3092\u623B\u3057\u307E\u3059\u3002" },	// this operator applies a group function to rows in child data selected group and returns one row.
    { "3226",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u884C\u30BD\u30FC\u30B9\u304B\u3089\u9806\u756A\u306B\u56FA\u6709\u306E\u884C\u3092\u623B\u3057\u307E\u3059\u3002" },	// this operator returns distinct rows from the child source.
    { "3227",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001GROUP BY\u53E5\u306E\u5217\u3092\u57FA\u306B\u30B0\u30EB\u30FC\u30D7\u306B" +
      "\u30BD\u30FC\u30C8\u3055\u308C\u305F\u5B50\u884C\u30BD\u30FC\u30B9\u3092\u623B\u3057\u307E\u3059\u3002" },	// this operator returns child sources that are sorted in groups according to the columns of the GROUP BY clause.
    { "3228",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u30DE\u30FC\u30B8\u7D50\u5408\u64CD\u4F5C\u306B\u5099\u3048\u3066\u30BD\u30FC\u30C8\u3055\u308C\u305F\u5B50\u884C" +
      "\u30BD\u30FC\u30B9\u3092\u623B\u3057\u307E\u3059\u3002" },	// this operator returns child sources that are sorted for the merging operation.
    { "3229",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001ORDER BY\u53E5\u306B\u5F93\u3063\u3066\u5217\u5358\u4F4D\u3067" +
      "\u30BD\u30FC\u30C8\u3055\u308C\u305F\u5B50\u884C\u30BD\u30FC\u30B9\u3092\u623B\u3057\u307E\u3059\u3002" },	// this operator returns child source sorted in column units according to the ORDER BY clause.

    { "3230",	// this operator retrieves all table {0} rows, with the complete table scan.
      ".\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5168\u8868\u30B9\u30AD\u30E3\u30F3\u3092\u4F7F\u7528\u3057\u3066\u8868{0}\u306E\u5168\u884C\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },

    { "3288",	// Get table & operation for sample table scan.
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u8868{0}\u306E\u30B5\u30F3\u30D7\u30EB\u304B\u3089\u884C\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },
    // this operator retrieves rows of table {0} based on the index cluster key value.
    { "3231",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u7D22\u5F15\u30AF\u30E9\u30B9\u30BF\u306E\u30AD\u30FC\u306E\u5024\u3092\u57FA\u306B\u8868{0}\u306E\u884C\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },
    // this operator retrieves rows of table {0} based on the hash cluster key value.
    { "3232",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u30CF\u30C3\u30B7\u30E5\u30FB\u30AF\u30E9\u30B9\u30BF\u306E\u30AD\u30FC\u306E\u5024\u3092\u57FA\u306B\u8868{0}\u306E\u884C\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },
    // this operator retrieves rows of table {0} based on ROWID.
    { "3233",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001ROWID\u3092\u57FA\u306B\u8868{0}\u306E\u884C\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },
    { "3234",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u884C\u30BB\u30C3\u30C8\u3092\u53D7\u3051\u5165\u308C\u3001\u91CD\u8907" +
      "\u3092\u6392\u9664\u3057\u3066\u4E21\u65B9\u306E\u30BB\u30C3\u30C8\u3092\u7D50\u5408\u3057\u3066\u623B\u3057\u307E\u3059\u3002" },	// this operator accepts 2 sets of rows, eliminates duplicates and returns union of the two sets.
    { "3235",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u884C\u30BB\u30C3\u30C8\u3092\u53D7\u3051\u5165\u308C\u3001" +
      "\u91CD\u8907\u3082\u3059\u3079\u3066\u542B\u3081\u3066\u4E21\u65B9\u306E\u30BB\u30C3\u30C8\u3092\u7D50\u5408\u3057\u3066\u623B\u3057\u307E\u3059\u3002" },	// this operator accepts two sets of rows, and returns union of all of the two sets including duplicates.

    { "3236",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u30D3\u30E5\u30FC{0}\u306E\u554F\u5408\u305B\u306E\u5B9F\u884C\u7D50\u679C\u3092\u751F\u6210\u3057\u307E\u3059\u3002"
    },	//this operator produces the executed result of query of view %s.
    { "3237",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5185\u90E8\u8868{0}\u3078\u306E\u8868\u30A2\u30AF\u30BB\u30B9\u3092\u8868\u3057\u307E\u3059\u3002"
    },	//this operator represents table access to the internal table {0}.
    { "3238",
      "\u8A08\u753B\u5185\u306E\u3053\u306E\u624B\u9806\u3067\u306F\u3001\u3053\u306E\u6587\u3092SELECT\u6587\u3068\u3057\u3066\u6307\u5B9A\u3057\u307E\u3059\u3002"
    },	//in the plan of this statement, this statement is assigned as a SELECT statement.
    { "3239",
      "\u8A08\u753B\u5185\u306E\u3053\u306E\u624B\u9806\u3067\u306F\u3001\u3053\u306E\u6587\u3092UPDATE\u6587\u3068\u3057\u3066\u6307\u5B9A\u3057\u307E\u3059\u3002"
    },	//in the plan of this statement, this statement is assigned as an UPDATE statement.
    { "3240",
      "\u8A08\u753B\u5185\u306E\u3053\u306E\u624B\u9806\u3067\u306F\u3001\u3053\u306E\u6587\u3092DELETE\u6587\u3068\u3057\u3066\u6307\u5B9A\u3057\u307E\u3059\u3002"
    },	//in the plan of this statement, this statement is assigned as a DELETE statement.
    { "3241",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u30C9\u30E1\u30A4\u30F3\u7D22\u5F15{0}\u3092\u4F7F\u7528\u3057\u305F\u7D22\u5F15\u691C\u7D22\u3092\u8868\u3057\u307E\u3059\u3002"
    },	//this operator represents index lookup that uses domain index {0}.
    { "3242",
      "\u3053\u306E\u624B\u9806\u3067\u306F\u3001\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u304C\u30CF\u30C3\u30B7\u30E5\u95A2\u6570\u306B\u57FA\u3065\u304F\u3001" +
      "\u5358\u4E00\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u307E\u305F\u306F\u540C\u4E00\u30EC\u30D9\u30EB" +
      "\u30FB\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u5BFE\u3057\u3066\u9069\u7528\u3067\u304D\u308B" +
      "\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u7BC4\u56F2\u306B\u3064\u3044\u3066\u8AAC\u660E\u3057\u307E\u3059\u3002" },	// In this step, the range of partitions is shown that applies to a single partition object where partitions are based on Hash functions, or the same level partition objects.
    { "3243",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u3092\u53D6\u308A\u51FA\u3057\u3066" +
      "\u305D\u306E\u7D50\u5408\u5217\u3092\u30CF\u30C3\u30B7\u30E5\u3057\u3001\u7D50\u5408\u6761\u4EF6\u3092\u6E80\u305F\u3059" +
      "\u884C\u306E\u7D44\u3092\u691C\u7D22\u3059\u308B\u3053\u3068\u306B\u3088\u308A\u3001\u975E\u7D50\u5408\u3092" +
      "\u5B9F\u884C\u3057\u307E\u3059\u3002" },	// the anti-join is carried out by getting two child sources, hashing the join columns, and searching the row pairs that satisfy the join condition.
    { "3244",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u3092\u53D6\u308A\u51FA\u3057\u3066" +
      "\u305D\u306E\u7D50\u5408\u5217\u3092\u30CF\u30C3\u30B7\u30E5\u3057\u3001\u7D50\u5408\u6761\u4EF6\u3092\u6E80\u305F\u3059" +
      "\u884C\u306E\u7D44\u3092\u691C\u7D22\u3059\u308B\u3053\u3068\u306B\u3088\u308A\u3001\u534A\u7D50\u5408\u3092" +
      "\u5B9F\u884C\u3057\u307E\u3059\u3002" },	// the semi-join is carried out by getting two child sources, hashing the join columns, and searching the row pairs that satisfy the join condition.
    { "3245",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u30CE\u30FC\u30C9\u306B" +
      "\u3088\u308A\u623B\u3055\u308C\u305F\u30D3\u30C3\u30C8\u30DE\u30C3\u30D7" +
      "\u7D22\u5F15\u30A8\u30F3\u30C8\u30EA\u3092ROWID\u306B\u5909\u63DB\u3057\u307E" +
      "\u3059\u3002" },	// this operator converts the bitmap index entry returned by a child node to ROWID.
    { "3246",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u30D3\u30C3\u30C8\u30DE\u30C3\u30D7\u7D22\u5F15{0}\u3092\u4F7F\u7528\u3057\u305F\u7D22\u5F15" +
      "\u691C\u7D22\u3092\u8868\u3057\u307E\u3059\u3002" },	// this operator represents the index lookup that uses bitmap index {0}.
    { "3247",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u8907\u6570\u306E\u30D3\u30C3\u30C8\u30DE\u30C3\u30D7\u7D22\u5F15\u30921\u3064\u306E" +
      "\u30D3\u30C3\u30C8\u30DE\u30C3\u30D7\u7D22\u5F15\u306B\u30DE\u30FC\u30B8\u3057\u307E\u3059\u3002" },	// this operator merges multiple bitmap indexes into one bitmap index.
    { "3248",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u756A\u76EE\u306E\u30D3\u30C3\u30C8\u30DE\u30C3\u30D7" +
      "\u7D22\u5F15\u306E\u5B50\u306E\u30D3\u30C3\u30C8\u3092\u6700\u521D\u306E\u3082\u306E\u304B\u3089" +
      "\u5DEE\u3057\u5F15\u304D\u307E\u3059\u3002" },	// this operator subtracts the bits of the second bitmap index from the first one.
    { "3249",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u30D3\u30C3\u30C8\u30DE\u30C3\u30D7\u7D22\u5F15\u306E" +
      "\u30D3\u30C3\u30C8\u306B\u95A2\u3059\u308BOR\u3092\u8A08\u7B97\u3057\u307E\u3059\u3002" },	// this operator computes the OR for the bits from two bitmap indexes.
    { "3250",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u30CE\u30FC\u30C9\u306B\u3088\u308A" +
      "\u8868\u3055\u308C\u308B\u30EA\u30B9\u30C8\u5185\u306E\u5404\u8981\u7D20\u306B\u5BFE\u3059\u308B\u53CD\u5FA9\u3092" +
      "\u8868\u3057\u307E\u3059\u3002" },	// this operator represents iteration over each element in the list represented by the child node.
    { "3251",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u9593\u306E\u30C7" +
      "\u30AB\u30EB\u30C8\u6F14\u7B97\u3092\u793A\u3057\u307E\u3059\u3002\u30C7\u30AB\u30EB\u30C8" +
      "\u6F14\u7B97\u306F\u975E\u5E38\u306B\u975E\u52B9\u7387\u7684\u3067\u3059\u3002" },	// this operator shows the Cartesian product between two child row sources. The Cartesian product is very inefficient.
    { "3252",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u30CE\u30FC\u30C9\u304B\u3089\u623B\u3055\u308C\u305FROWID" +
      "\u3092\u30D3\u30C3\u30C8\u30DE\u30C3\u30D7\u7D22\u5F15\u30A8\u30F3\u30C8\u30EA\u306B\u5909\u63DB\u3057" +
      "\u307E\u3059\u3002" },	// this operator converts the ROWID returned from a child node to a bitmap index entry.
    { "3253",
      "\u8A08\u753B\u5185\u306E\u3053\u306E\u624B\u9806\u3067\u306F\u3001\u3053\u306E\u6587\u3092INSERT\u6587\u3068" +
      "\u3057\u3066\u6307\u5B9A\u3057\u307E\u3059\u3002" },	//in the plan of this statement, this statement is assigned as an INSERT statement.
    { "3254",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001 {0}\u306E\u5168\u7D22\u5F15\u691C\u7D22\u306B\u3088\u3063\u3066\u3059\u3079\u3066\u306EROWID" +
      "\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },	// this operator pulls out all of the ROWIDs using the full index lookup of {0}.
    { "3289",	// this operator retrieves the ROWID of minimum and maximum referrals in the index {0}
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u7D22\u5F15{0}\u306E\u6700\u5C0F/\u6700\u5927\u53C2\u7167\u306B\u3088\u3063\u3066\u3001ROWID\u304C\u53D6\u308A\u51FA\u3055\u308C\u307E\u3059\u3002" },
    { "3255",
      "\u3053\u306E\u624B\u9806\u3067\u306F\u3001\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u304CROWID\u306E\u7BC4\u56F2" +
      "\u306B\u57FA\u3065\u304F\u3001\u5358\u4E00\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8" +
      "\u307E\u305F\u306F\u540C\u4E00\u30EC\u30D9\u30EB\u30FB\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6" +
      "\u30B8\u30A7\u30AF\u30C8\u306B\u5BFE\u3057\u3066\u9069\u7528\u3067\u304D\u308B\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7" +
      "\u30F3\u7BC4\u56F2\u306B\u3064\u3044\u3066\u8AAC\u660E\u3057\u307E\u3059\u3002" },	// this operation displays the range of partitions that pertains to a single partition object where the partitions are based on ROWID, or the same level partition objects.
    { "3256",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u4E00\u610F\u6027\u3092\u6301\u305F\u305B\u308B\u305F\u3081\u306B\u3001" +
      "\u30BD\u30FC\u30C8\u3055\u308C\u305F\u884C\u30BB\u30C3\u30C8\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002" +
      "\u305F\u3060\u3057\u3001\u5B50\u64CD\u4F5C\u306E\u7D50\u679C\u30BB\u30C3\u30C8\u306F\u3059\u3067\u306B" +
      "\u30BD\u30FC\u30C8\u3055\u308C\u3066\u3044\u308B\u305F\u3081\u3001\u5B9F\u969B\u306B\u306F\u3053\u306E" +
      "\u6BB5\u968E\u3067\u30BD\u30FC\u30C8\u3059\u308B\u5FC5\u8981\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },	// this operation creates an orderly set in order to maintain uniqueness. However, since the result set of a child operation is already ordered, it will not be necessary to sort this step in practice.

    { "3294",	// this operator returns child sources that are sorted in a group on values of each row ranging from first n, n-1, n-2, ..0.
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u305D\u308C\u305E\u308C\u306E\u884C\u306B\u73FE\u308C\u305F\u6700\u521D\u306En, n-1, n-2, "
      + "... 0\u306E\u5024\u306B\u57FA\u3065\u304F\u30B0\u30EB\u30FC\u30D7\u3067\u30BD\u30FC\u30C8\u3055\u308C\u305F\u5B50\u884C\u30BD\u30FC\u30B9\u3092\u623B\u3057\u307E\u3059\u3002" },
    { "3257",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30011\u3064\u306E\u5217\u306E\u7D22\u5F15\u691C\u7D22\u306B\u3088\u308A" +
      "\u53CE\u96C6\u3055\u308C\u305FROWID\u306E\u4EA4\u5DEE\u90E8\u3092\u623B\u3057\u307E\u3059\u3002" },	//this operation returns the intersection of the ROWIDs collected by index lookups on one column.
    { "3258",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u884C\u3092\u518D\u30BD\u30FC\u30C8\u3057\u3066\u968E\u5C64\u7684\u306B" +
      "(\u89AA\u884C\u3092\u5B50\u884C\u306B\u5148\u884C\u3057\u3066)" +
      "\u53D6\u5F97\u3067\u304D\u308B\u3088\u3046\u306B\u3057\u307E\u3059\u3002" },	// this operation re-sorts rows so they can be fetched hierarchically, parents before children.
    { "3259",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u884C\u30BD\u30FC\u30B9\u306E\u975E\u56FA\u6709\u7D50\u5408" +
      "\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002" },	// this operation executes the non-unique join of child source.
    { "3260",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u884C\u30BD\u30FC\u30B9\u306E\u884C\u6570\u3092\u6570\u3048\u307E\u3059\u3002" },	// this operation counts the number of rows in a child source.
    { "3261",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u5B50\u884C\u30BD\u30FC\u30B9\u306E\u884C\u6570\u3092\u6570\u3048\u307E\u3059\u304C\u3001" +
      "\u6570\u3048\u3089\u308C\u308B\u884C\u6570\u306F WHERE\u53E5\u306EROWNUM\u306E\u5024\u306B\u304B\u304E\u3089\u308C\u307E\u3059\u3002" },	// this operation counts the number of rows in child source, but the number of rows that can be counted is limited by the value of ROWNUM in the WHERE clause.
    { "3262",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u884C\u30BD\u30FC\u30B9\u3092\u53D6\u308A\u51FA\u3057\u3066\u884C\u306E" +
      "\u4E00\u90E8\u3092\u62D2\u5426\u3057\u3001\u53D7\u3051\u5165\u308C\u305F\u884C\u306E\u307F\u3092\u623B" +
      "\u3057\u307E\u3059\u3002" },	// this operation pulls out row source, excludes a part of rows and returns only rows that are accepted.
    { "3263",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u554F\u5408\u305B\u7D50\u679C\u306E\u6700\u521D\u306E\u884C\u306E" +
      "\u307F\u3092\u623B\u3057\u307E\u3059\u3002" },	// this operation returns only the first row of a query's result.
    { "3264",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u884C\u30BD\u30FC\u30B9\u3092\u30ED\u30C3\u30AF\u3057\u3001\u884C\u3092" +
      "\u66F4\u65B0\u3067\u304D\u308B\u3088\u3046\u306B\u6E96\u5099\u3057\u307E\u3059\u3002" },	// this operation locks a row source and gets it ready for the update of rows.
    { "3265",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001{0}\u306E\u7D22\u5F15\u691C\u7D22\u306B\u3088\u308A1\u3064\u306E" +
      "ROWID\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },	// this operation pulls out a ROWID by the index lookup of {0}.
    { "3266",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u7D22\u5F15{0}\u306E\u30B9\u30AD\u30E3\u30F3\u306B\u3088\u308A" +
      "\u8907\u6570\u306EROWID\u3092\u6607\u9806\u306B\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },	//this operation pulls out multiple ROWIDs by scanning the index {0} in ascending order.
    { "3267",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u7D22\u5F15{0}\u306E\u30B9\u30AD\u30E3\u30F3\u306B\u3088\u308A" +
      "\u8907\u6570\u306EROWID\u3092\u964D\u9806\u306B\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },	// this operation pulls out multiple ROWIDs by scanning the index {0} in descending order.
    { "3268",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u91CD\u8907\u3092\u6392\u9664\u3057\u3066\u3001\u6700\u521D\u306E\u5B50"   +
      "\u884C\u30BD\u30FC\u30B9\u5185\u306E\u884C\u30BB\u30C3\u30C8\u306E\u3046\u30612\u756A\u76EE\u306E\u5B50\u884C\u30BD\u30FC\u30B9" +
      "\u306B\u3082\u542B\u307E\u308C\u3066\u3044\u308B\u3082\u306E\u3092\u623B\u3057\u307E\u3059\u3002" },	// this operation removes duplicates and returns the rows of the first child source that are also in the second child source.
    { "3269",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u6700\u521D\u306E\u5B50(\u4E8B\u524D\u30BD\u30FC\u30C8\u6E08)\u884C"       +
      "\u30BD\u30FC\u30B9\u30682\u756A\u76EE\u306E\u5B50(\u4E8B\u524D\u30BD\u30FC\u30C8\u6E08)\u884C\u30BD\u30FC\u30B9" +
      "\u3092\u30DE\u30FC\u30B8\u3057\u307E\u3059\u3002" },	// this operation merges the first child (pre-sorted) line source and the second child (pre-sorted) line source.
    { "3270",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u6700\u521D\u306E\u5B50(\u4E8B\u524D\u30BD\u30FC\u30C8\u6E08)"     +
      "\u884C\u30BD\u30FC\u30B9\u30682\u756A\u76EE\u306E\u5B50(\u4E8B\u524D\u30BD\u30FC\u30C8\u6E08)"         +
      "\u884C\u30BD\u30FC\u30B9\u306E\u30DE\u30FC\u30B8\u306B\u3088\u308B\u3001\u5916\u90E8\u7D50\u5408\u3092" +
      "\u5B9F\u884C\u3057\u307E\u3059\u3002" },	// in this operation, the outer join is done by merging the first child (pre-sorted) line source and the second child (pre-sorted) line source.
    { "3271",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u91CD\u8907\u3092\u6392\u9664\u3057\u3066\u3001\u6700\u521D\u306E\u5B50"   +
      "\u884C\u30BD\u30FC\u30B9\u5185\u306E\u884C\u30BB\u30C3\u30C8\u306E\u3046\u30612\u756A\u76EE\u306E\u5B50\u884C" +
      "\u30BD\u30FC\u30B9\u306B\u306A\u3044\u3082\u306E\u3092\u623B\u3057\u307E\u3059\u3002" },	//this operation removes duplicates and returns only the rows of the first child source that are not in the second child source.
    { "3272",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u4E00\u90E8\u306E\u6761\u4EF6\u304C\u4FDD\u6301\u3059\u308B\u884C"    +
      "\u306E\u7D44\u3092\u7D50\u5408\u3057\u3066\u30012\u756A\u76EE\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u306E"   +
      "\u3059\u3079\u3066\u306E\u884C\u3068\u6700\u521D\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u306E\u5404\u884C"    +
      "\u3092\u6BD4\u8F03\u3057\u307E\u3059\u3002" },	// this operation finds the row combination that maintains a part of the requirements, and compares all of the rows in the second child source with each row in the first child source.
    { "3273",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u4E00\u90E8\u306E\u6761\u4EF6\u304C\u4FDD\u6301\u3059\u308B\u884C"    +
      "\u306E\u7D44\u3092\u7D50\u5408\u3057\u3066\u30012\u756A\u76EE\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u306E"   +
      "\u3059\u3079\u3066\u306E\u884C\u3068\u6700\u521D\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u306E\u5404\u884C"    +
      "\u3092\u6BD4\u8F03\u3059\u308B\u3053\u3068\u306B\u3088\u308A\u3001\u5916\u90E8\u7D50\u5408\u3092\u5B9F\u884C" +
      "\u3057\u307E\u3059\u3002" },	// this operation performs an outer join by comparing all of the rows in the second child source with each row in the first child source.
    { "3274",
      "\u3053\u306E\u624B\u9806\u306F\u30B5\u30FC\u30D0\u30FC\u306B\u3088\u3063\u3066\u5B9F\u884C\u3055\u308C" +
      "\u308B\u5185\u90E8\u64CD\u4F5C\u3067\u3059\u3002" },	// this step is an internal operation executed by the server.
    { "3275",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30EA\u30F3\u30AF{0}\u306B"      +
      "\u3088\u308A\u8B58\u5225\u3055\u308C\u308B\u30EA\u30E2\u30FC\u30C8\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9" +
      "\u304B\u3089\u884C\u3092\u53D6\u308A\u51FA\u3057\u307E\u3059\u3002" },	//this operation pulls out a row from the remote database identified by database link.
    { "3276",
      "\u3053\u306E\u64CD\u4F5C\u306F\u3001\u9806\u5E8F{0}\u306E\u5024\u306B\u30A2\u30AF\u30BB\u30B9\u3057\u307E\u3059\u3002" },	// this operation accesses the value of the sequence {0}.
    { "3277",
      "\u3053\u306E\u624B\u9806\u3067\u306F\u3001\u5358\u4E00\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u307E\u305F\u306F\u540C" +
      "\u4E00\u30EC\u30D9\u30EB\u30FB\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u5BFE\u3057" +
      "\u3066\u9069\u7528\u3067\u304D\u308B\u30D1\u30FC\u30C6\u30A3\u30B7\u30E7\u30F3\u7BC4\u56F2\u306B\u3064\u3044\u3066\u8AAC\u660E" +
      "\u3057\u307E\u3059\u3002" },	// this step explains the range of partitions that applies to a single partition object or same level partition objects.
    { "3278",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u3092\u53D6\u308A" +
      "\u51FA\u3057\u3066\u305D\u306E\u7D50\u5408\u5217\u3092\u30CF\u30C3\u30B7\u30E5\u3057\u3001\u7D50\u5408" +
      "\u6761\u4EF6\u3092\u6E80\u305F\u3059\u884C\u306E\u7D44\u3092\u691C\u7D22\u3059\u308B\u3053\u3068\u306B\u3088" +
      "\u308A\u3001\u5916\u90E8\u7D50\u5408\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002" },	// the outer join is carried out by getting two child sources, hashing the join columns, and searching the row pairs that satisfy the join condition.
    { "3279",
      "\u3053\u306E\u64CD\u4F5C\u306F\u30012\u3064\u306E\u5B50\u884C\u30BD\u30FC\u30B9\u3092\u53D6\u308A" +
      "\u51FA\u3057\u3066\u305D\u306E\u7D50\u5408\u5217\u3092\u30CF\u30C3\u30B7\u30E5\u3057\u3001\u7D50\u5408" +
      "\u6761\u4EF6\u3092\u6E80\u305F\u3059\u884C\u306E\u7D44\u3092\u691C\u7D22\u3057\u307E\u3059\u3002" },	// This operation hashes the join columns of two child sources and searches for the row pairs that satisfy the join condition.

    { "3287",
      "\u624B\u9806\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093" },	// no steps are selected
    { "3290",
      "\u5B9F\u884C\u8A08\u753B\u306E\u30EB\u30FC\u30EB:" },	// RULE
    { "3291",
      "(\u30B3\u30B9\u30C8{0}\u306E)\u5B9F\u884C\u8A08\u753B\u306E\u30B3\u30B9\u30C8\u0028\u5FDC\u7B54\u6642\u9593\u0029:" },	// LOCAL RESPONSE TIME COST (n):
    { "3292",
      "(\u30B3\u30B9\u30C8{0}\u306E)\u5B9F\u884C\u8A08\u753B\u306E\u30B3\u30B9\u30C8\u0028\u30B9\u30EB\u30FC\u30D7\u30C3\u30C8\u0029:" },	// LOCAL THROUGHPUT COST (n):
    { "3293", "\u5B9F\u884C\u8A08\u753B\u306E\u9078\u629E:" },	// SELECTED PLAN:
    { "3280",
      "\u30D7\u30E9\u30F3\u30FB\u30A6\u30A9\u30FC\u30AF\u958B\u59CB" },	// BEGIN PLAN WALK
    { "3281",
      "\u6B21\u306E\u624B\u9806" },	// NEXT STEP
    { "3282",
      "\u524D\u306E\u624B\u9806" },	// PREVIOUS STEP
    { "3283",
      "\u5B9F\u884C\u8A08\u753B\u306E\u30EB\u30FC\u30EB" },	// RULE
    { "3284",
      "\u5B9F\u884C\u8A08\u753B\u306E\u30B3\u30B9\u30C8\u0028\u5FDC\u7B54\u6642\u9593\u0029" },	// LOCAL RESPONSE TIME COST (n)
    { "3298",
      "Stupid" },	// Stupid
    { "3285",
      "\u5B9F\u884C\u8A08\u753B\u306E\u30B3\u30B9\u30C8\u0028\u30B9\u30EB\u30FC\u30D7\u30C3\u30C8\u0029" },	// LOCAL THROUGHPUT COST (n)
    { "3286",
      "\u5B9F\u884C\u8A08\u753B\u306E\u9078\u629E" },	// SELECTED PLAN
    { "3295",
      "\u3053\u306E\u624B\u9806\u306F\u30B5\u30FC\u30D0\u30FC\u306B\u3088\u3063\u3066\u5B9F\u884C\u3055\u308C\u308B\u5185\u90E8\u64CD\u4F5C\u3067\u3059\u3002" },	//this step is an internal operation executed by the server.



  };
}
