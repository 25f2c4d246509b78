/*
 * A marker interface that extends ItemContract and adds no members.
 */
package app.presentation;

import contract.ItemContract;

public interface PageContentContract extends ItemContract
{
}
