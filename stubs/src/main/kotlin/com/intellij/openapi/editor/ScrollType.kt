// Stand-in for the IDE platform: where scrolling puts the caret in view.
package com.intellij.openapi.editor

enum class ScrollType { RELATIVE, CENTER, MAKE_VISIBLE, CENTER_UP, CENTER_DOWN }
