/*
 * JNA stdcall bindings to kernel32 for creating and configuring a job object, opening a process by
 * pid, assigning it to the job and closing handles.
 */
package dramerio.code.backend.cli

import com.sun.jna.Pointer
import com.sun.jna.win32.StdCallLibrary

/**
 * Kernel32 部分 API 的 JNA 接口
 */
interface Kernel32Job : StdCallLibrary {
    fun CreateJobObjectW(attributes: Pointer?, name: Pointer?): Pointer?
    fun SetInformationJobObject(job: Pointer, infoClass: Int, info: Pointer, length: Int): Boolean
    fun AssignProcessToJobObject(job: Pointer, process: Pointer): Boolean
    fun OpenProcess(access: Int, inheritHandle: Boolean, pid: Int): Pointer?
    fun CloseHandle(handle: Pointer): Boolean
}
