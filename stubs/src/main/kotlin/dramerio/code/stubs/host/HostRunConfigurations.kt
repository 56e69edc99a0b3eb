// Stand-in for the IDE platform: the project's shared run configurations (`.run/*.run.xml`) and starting them.
package dramerio.code.stubs.host

import com.intellij.execution.CommonProgramRunConfigurationParameters
import com.intellij.execution.RunManager
import com.intellij.execution.RunnerAndConfigurationSettings
import com.intellij.execution.configurations.ConfigurationFactory
import com.intellij.execution.configurations.ConfigurationType
import com.intellij.execution.configurations.RunConfiguration
import com.intellij.execution.process.OSProcessHandler
import com.intellij.execution.process.ProcessHandler
import com.intellij.openapi.project.Project
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/** A configuration the host can start: it makes the process and hands back its handler. */
interface StartableConfiguration {
    /** The folder the process runs in. */
    val directory: String?

    fun start(): ProcessHandler
}

/**
 * Reads the `.run/<name>.run.xml` files of the project each time it is asked. Shell-script configurations
 * (`ShConfigurationType`) can be started; any other type is listed but cannot be started here.
 * `$PROJECT_DIR$` and `$USER_HOME$` are expanded when a file is read.
 */
internal class HostRunManager(private val project: Project) : RunManager() {
    override val allSettings: List<RunnerAndConfigurationSettings>
        get() {
            val dir = project.basePath?.let { Path.of(it).resolve(".run") } ?: return emptyList()
            if (!Files.isDirectory(dir)) return emptyList()
            val files = Files.list(dir).use { s -> s.filter { it.fileName.toString().endsWith(".run.xml") }.sorted().toList() }
            return files.flatMap { read(it) }
        }

    override fun createConfiguration(runConfiguration: RunConfiguration, factory: ConfigurationFactory): RunnerAndConfigurationSettings =
        Settings(runConfiguration, factory)

    private fun read(file: Path): List<RunnerAndConfigurationSettings> {
        val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        val root = runCatching { builder.parse(file.toFile()).documentElement }.getOrNull() ?: return emptyList()
        return root.elements("configuration").map { element ->
            val type = element.getAttribute("type")
            val name = element.getAttribute("name")
            val options = element.elements("option").associate { it.getAttribute("name") to expand(it.getAttribute("value")) }
            val envs = element.elements("envs").flatMap { it.elements("env") }.associate { it.getAttribute("name") to expand(it.getAttribute("value")) }
            val configuration = if (type == ShellType.id) ShellConfiguration(project, name, options, envs) else OtherConfiguration(project, name, HostType(type))
            Settings(configuration, configuration.factory ?: HostFactory(configuration.type))
        }
    }

    private fun expand(value: String): String =
        value.replace("\$PROJECT_DIR\$", project.basePath.orEmpty()).replace("\$USER_HOME\$", System.getProperty("user.home"))

    private class Settings(override val configuration: RunConfiguration, override val factory: ConfigurationFactory) : RunnerAndConfigurationSettings {
        override val name: String get() = configuration.name
        override val type: ConfigurationType get() = configuration.type
        override val uniqueID: String get() = "${type.id}.${configuration.name}"

        override fun toString(): String = name
    }
}

private fun Element.elements(tag: String): List<Element> {
    val nodes = childNodes
    return (0 until nodes.length).map { nodes.item(it) }.filterIsInstance<Element>().filter { it.tagName == tag }
}

private class HostType(override val id: String, override val displayName: String = id) : ConfigurationType

private class HostFactory(type: ConfigurationType) : ConfigurationFactory(type)

private val ShellType = HostType("ShConfigurationType", "Shell Script")

/** A type the host does not run, such as an application that needs the IDE's build. */
private class OtherConfiguration(override val project: Project, override var name: String, override val type: ConfigurationType) : RunConfiguration {
    override val factory: ConfigurationFactory = HostFactory(type)

    override fun clone(): RunConfiguration = OtherConfiguration(project, name, type)
}

/**
 * A shell-script configuration: the interpreter (`/bin/sh` unless set) gets [programParameters], the
 * script file and its options, and runs in [workingDirectory]; or, without a script file, the script text.
 */
private class ShellConfiguration(
    override val project: Project,
    override var name: String,
    private val options: Map<String, String>,
    private val envs: Map<String, String>,
) : RunConfiguration, CommonProgramRunConfigurationParameters, StartableConfiguration {
    override val type: ConfigurationType get() = ShellType
    override val factory: ConfigurationFactory = HostFactory(ShellType)

    private val scriptFile = options["EXECUTE_SCRIPT_FILE"] != "false"

    override var programParameters: String? =
        if (scriptFile) listOf(quote(options["SCRIPT_PATH"].orEmpty()), options["SCRIPT_OPTIONS"].orEmpty()).filter(String::isNotBlank).joinToString(" ") else null

    override var workingDirectory: String? = options["SCRIPT_WORKING_DIRECTORY"]?.ifBlank { null } ?: project.basePath

    override val directory: String? get() = workingDirectory

    override fun clone(): RunConfiguration = ShellConfiguration(project, name, options, envs).also {
        it.programParameters = programParameters
        it.workingDirectory = workingDirectory
    }

    override fun start(): ProcessHandler {
        val interpreter = options["INTERPRETER_PATH"]?.ifBlank { null } ?: "/bin/sh"
        val interpreterOptions = split(options["INTERPRETER_OPTIONS"].orEmpty())
        val command = if (scriptFile) listOf(interpreter) + interpreterOptions + split(programParameters.orEmpty())
        else listOf(interpreter) + interpreterOptions + listOf("-c", options["SCRIPT_TEXT"].orEmpty())
        val process = ProcessBuilder(command)
            .directory(workingDirectory?.let(::File))
            .redirectOutput(ProcessBuilder.Redirect.DISCARD)
            .redirectError(ProcessBuilder.Redirect.DISCARD)
            .also { it.environment().putAll(envs) }
            .start()
        return OSProcessHandler(process, command.joinToString(" "))
    }

    private fun quote(value: String) = if (value.any(Char::isWhitespace)) "\"$value\"" else value

    /** Splits on white space outside double quotes. */
    private fun split(text: String): List<String> {
        val parts = mutableListOf<String>()
        val current = StringBuilder()
        var quoted = false
        var any = false
        for (c in text) {
            when {
                c == '"' -> { quoted = !quoted; any = true }
                c.isWhitespace() && !quoted -> { if (any) parts += current.toString(); current.clear(); any = false }
                else -> { current.append(c); any = true }
            }
        }
        if (any) parts += current.toString()
        return parts
    }
}
