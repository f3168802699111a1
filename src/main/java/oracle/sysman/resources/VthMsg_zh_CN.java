/*
 * Supplies the Simplified Chinese texts for the VthMsg messages as a ListResourceBundle. A
 * ResourceBundle lookup for base name oracle.sysman.resources.VthMsg under locale zh_CN loads this
 * class, reads the table from getContents on first use, and then answers getString with the text
 * paired to each digit-string key. The bundle only stores the strings, so any placeholders are
 * filled by the caller.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The zh_CN suffix in the class name is what ties the class to that locale, so renaming it breaks
 * the lookup. A key missing here falls back to a parent bundle if one exists; otherwise getString
 * throws MissingResourceException.
 */
public class VthMsg_zh_CN extends ListResourceBundle implements VthMsgID
{
  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle builds its key
   * table from it on the first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, text} pair, and ListResourceBundle needs the first element to be a String.
   * Texts with {0}, such as 3111 and 3116, are MessageFormat patterns for the caller to fill. 3118
   * escapes its double quotes because the text quotes a label.
   */
  static final Object[][] contents =
  {
      {
          "2000", "此数据库现在已关闭。"
      },

      {
          "3000", "Oracle DBA Studio"
      },
      {
          "3010", "将数据库添加到树(&A)..."
      },
      {
          "3011", "将数据库从树中移去(&V)"
      },
      {
          "3012", "编辑本地首选身份证明(&P)..."
      },
      {
          "3013", "更新 tnsnames.ora 文件..."
      },

      {
          "3100", "将数据库添加到树"
      },
      {
          "3101", "网络服务名(&N):"
      },
      {
          "3102", "主机名(&H):"
      },
      {
          "3103", "端口号(&P):"
      },
      {
          "3104", "SID(&S):"
      },
      {
          "3105", "手动添加数据库(&M)"
      },
      {
          "3106", "从本地的 tnsnames.ora 文件中添加已选数据库(&A)"
      },

      {
          "3107", "服务名"
      },
      {
          "3108", "身份证明"
      },
      {
          "3109", "分析 tnsnames.ora 文件失败"
      },
      {
          "3110",
          "“SID”, “主机名”, “端口号”和“服务”字段都是需要填写的字段。"
      },
      {
          "3111", "位于 {0} 中"
      },
      {
          "3112",
          "更新 tnsnames.ora 文件失败。检查以确保该文件存在且您具有对它的写许可"
      },
      {
          "3115", "更新 tnsnames.ora 文件"
      },
      {
          "3116",
          "下面列出了只有在连接到 OMS 后才能进行管理的目标数据库。通过将数据库添加到 {0} 文件, 可在直接连接到数据库时管理这些数据库。"
      },

      {
          "3117", "将首选身份证明保存在本地"
      },
      {
          "3118", "通过选择 \"将首选身份证明保存在本地\", Console 将以加密格式将口令保存到本地文件中。"
      },

      {
          "3120", "编辑本地首选身份证明"
      },
      {
          "3121", "用户名(&U):"
      },
      {
          "3122", "口令(&P):"
      },
      {
          "3123", "确认口令(&O):"
      },
      {
          "3124", "角色(&L):"
      },

      {
          "3125", "无法确认口令"
      },
      {
          "3126",
          "Console 以加密格式将口令保存到本地文件中。"
      },
      {
          "3127", "服务(&S)"
      },
      {
          "3128", "设置"
      },
      {
          "3129", "未设置"
      },

      {
          "3130", "连接到 OMS 的 Console"
      },
      {
          "3131",
          "Console 现在已连接到 Oracle Management Server (OMS)。要将数据库添加到 Console 导航树中, 必须从 Oracle Enterprise Manager Console 中使用搜索向导。"
      },
      {
          "3132", "下次显示该对话框。"
      },
      {
          "3140", "速成教学"
      },
      {
          "3141", "新增功能"
      },

      {
          "3150", "数据库"
      },
      {
          "3151", "另存为本地首选身份证明(&C)"
      },
      {
          "3152",
          "Console 以加密格式将口令保存到本地文件中。是否继续?"
      },

      {
          "3210", "从树中移去 {0} 数据库。是否确定? "
      },
      {
          "3211", "以独立模式启动 Console"
      }
  };
}
