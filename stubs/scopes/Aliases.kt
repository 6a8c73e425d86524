// Stand-in names: the shrinker renamed CombinedScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope, EmptyScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Empty, DeclarationScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope; the aliases keep the names the code imports.
package scopes

typealias CombinedScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
typealias EmptyScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Empty
typealias DeclarationScope = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
