/*
 * Holds the list of Translator objects given at construction.
 */
package app.translation

import app.translators.Translator

class TranslatorList(val translators: List<Translator>)
