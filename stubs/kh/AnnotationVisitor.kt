// Facade for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor as the shrinker renamed it
// (kh.o_2: e = visitAnnotation, d = visitEnd) and its AnnotationArgumentVisitor (kh.m_2), as
// app.main.DispatchHandler implements the visitor.
package kh

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

typealias m_2 = KotlinJvmBinaryClass.AnnotationArgumentVisitor

interface o_2 : KotlinJvmBinaryClass.AnnotationVisitor {
    fun e(annotation: ClassId?, source: SourceElement?): m_2?

    fun d()

    override fun visitAnnotation(classId: ClassId, source: SourceElement): m_2? = e(classId, source)

    override fun visitEnd() = d()
}
