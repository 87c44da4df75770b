/*
 * Marker class whose annotation records one Glide extension class name for Glide's annotation
 * compiler to index.
 */
package com.bumptech.glide.annotation.compiler;

@Index(
        extensions = "com.sollania.network.glide.MyGlideExtension"
)
public class GlideIndexer_GlideExtension_com_sollania_network_glide_MyGlideExtension {
}
