/*
 * Holds four untyped fields whose meaning depends on the constructor that built the instance.
 * Depending on the constructor, the instance is a class-data lookup over a package fragment, a set
 * of reactive relays, a job-bound channel, an event-bus subscriber, an emoji glyph trie,
 * enum-entry tables, or an action-mode callback bridge. Each method casts the fields back to the
 * types one particular constructor stored. findClass therefore works only on an instance made from
 * a PackageFragmentProto, and the three action-mode methods only on one made from a Context and an
 * ActionMode.Callback. Any other instance fails those casts.
 */
package app.di.providers

import android.content.Context
import android.graphics.Typeface
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.core3.AppModule
import app.delegate.TaggedDelegate
import app.dispatch3.CallbackLambda
import app.events3.RxFactory
import app.grpc.StreamOwner
import app.metadata.MetadataContext
import app.prompt2.PromptController
import app.replay.ActionModeAdapter
import callbacks.CompletionHandler
import collection.CompactMap
import completion.CompletionCallback
import config.Preferences
import descriptors.DeserializedClass
import deserialization.ClassDataEntry
import deserialization.ClassDataLookup
import deserialization.ClassSource
import deserialization.ComponentsHolder
import emoji.EmojiGlyph
import emoji.GlyphTrieNode
import emojidata.MetadataListTable
import events.EventBus
import functions.Functions
import guards.Guard
import handlers.EventHandler
import ids.ClassKey
import jobs.ActiveJob
import jobs.JobKey
import logging.Logger2
import lookups.CallbackList
import menu.MenuAdapter
import menu.MenuItemAdapter
import menu.MenuModel
import menuitem.SupportItem
import naming.ProtoNames
import names.NameLookup
import names.NameTable
import operators.CombinedSource
import operators.ScheduledSource
import proto.ClassProto
import proto.PackageFragmentProto
import reactive.Scheduler
import reactive.Single
import app.sync.BehaviorRelay
import app.sync.SubscriptionBag
import scopes.TaskScope
import jy.PaymentScreen
import storage.MemoizedValue
import support.ClassSourceElement
import support.SupportActionMode
import versions.BinaryVersionInfo
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.TimeUnit

class MenuCallbackWrapper : ClassDataLookup {
    @JvmField var store: Any? = null
    @JvmField val callbackHandler: Any?
    @JvmField var subject: Any? = null
    @JvmField var callback: Any? = null

    constructor(proto: PackageFragmentProto, nameResolver: NameTable, metadataVersion: BinaryVersionInfo, classSource: ClassSource) {
        callbackHandler = nameResolver
        subject = metadataVersion
        callback = classSource
        // Keys each class proto by the class id resolved through the name table. associateBy
        // yields a LinkedHashMap, which findClass casts store back to, and a duplicate id keeps
        // only the last proto.
        store = proto.class_List.associateBy { ProtoNames.classIdOf(callbackHandler as NameTable, it.fqName) }
    }

    constructor(metadata: MetadataContext, screen: PaymentScreen, list: ArrayList<*>, preferences: Preferences) {
        callbackHandler = AppModule(metadata)
        subject = preferences
        callback = screen
        // Copies the given list, so the caller's list is not changed, and appends a new
        // PromptController at the end of the copy.
        store = ArrayList<Any?>(list).apply {
            add(PromptController())
        }
    }

    constructor(scheduler: Scheduler) {
        callbackHandler = BehaviorRelay.create()
        val updates: Single = BehaviorRelay.create()
        subject = updates
        val results = BehaviorRelay.create()
        callback = results
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null")
        // These checks fail fast with a named message before any source is assembled.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val scheduled: Single = RxFactory.assemble(ScheduledSource(callbackHandler as BehaviorRelay, scheduler))
        // results receives two merged streams: the scheduled source combined with updates, and
        // updates mapped through Functions.MAPPER.
        Single.merge(RxFactory.assemble(CombinedSource(scheduled, updates, 9)), updates.map(Functions.MAPPER))
            .subscribe(results)
    }

    constructor(scope: TaskScope, onComplete: CompletionCallback, consumeMessage: androidx.lifecycle.c_2) {
        callbackHandler = scope
        subject = consumeMessage
        callback = RxFactory.createChannel(Int.MAX_VALUE, 6, null)
        store = TaggedDelegate(6)
        // If the scope's context carries no job, no completion handler is registered here.
        val job = scope.context.get(JobKey.KEY) as ActiveJob?
        job?.onCompletion(CompletionHandler(6, onComplete, this))
    }

    constructor(eventBus: EventBus) {
        callbackHandler = Logger2.forClass(MenuCallbackWrapper::class.java)
        subject = Guard(1)
        callback = SubscriptionBag()
        store = eventBus
        // Passes this instance to the bus wrapped in an EventHandler, subscribed under the given
        // id.
        eventBus.subscribe(2728, EventHandler(this, 6))
    }

    constructor(typeface: Typeface, metadataList: MetadataListTable) {
        store = typeface
        callbackHandler = metadataList
        callback = GlyphTrieNode(1024)
        // Offset 6 of the metadata list holds the vector of glyph entries.
        val listOffset = metadataList.offset(6)
        // Reads the glyph vector's length in three steps. The field offset is relative to the
        // table position, the int stored there is a relative offset to the vector start, and the
        // int at the vector start is the element count. For example, position 100 and field offset
        // 8 read the int at 108. If that int is 20, the count is read at 128. A zero field offset
        // means the field is absent, and the count is 0.
        val listSize = if (listOffset != 0) {
            val vectorOffset = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        // The array reserves two chars per glyph, because Character.toChars writes one char for a
        // code point in the Basic Multilingual Plane and two for a supplementary one.
        subject = CharArray(listSize * 2)
        val countOffset = metadataList.offset(6)
        // Recomputes the same length as listSize by the same steps, so the loop stays within the
        // char array.
        val count = if (countOffset != 0) {
            val vectorOffset = countOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (index in 0 until count) {
            val glyph = EmojiGlyph(this, index)
            val idTable = glyph.table()
            val idOffset = idTable.offset(4)
            // Writes each glyph's id code point starting at index * 2, so glyph 3 goes to
            // positions 6 and 7. An absent id field writes code point 0, and a value above
            // 0x10FFFF makes toChars throw IllegalArgumentException.
            Character.toChars(
                if (idOffset != 0) (idTable.buffer as ByteBuffer).getInt(idOffset + idTable.position) else 0,
                subject as CharArray,
                index * 2,
            )
            val lengthTable = glyph.table()
            val lengthOffset = lengthTable.offset(16)
            // Field 16 is read as a vector length in the same way as above, giving the number of
            // code points in this glyph's sequence.
            val codepointsLength = if (lengthOffset != 0) {
                val vectorOffset = lengthOffset + lengthTable.position
                val vectorStart = (lengthTable.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                (lengthTable.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            android.support.v4.media.session.a_2.h(codepointsLength > 0, "invalid metadata codepoint length")
            val trie = callback as GlyphTrieNode
            val sizeTable = glyph.table()
            val sizeOffset = sizeTable.offset(16)
            // The same field is read again to get the end index for the trie insert.
            val codepointsSize = if (sizeOffset != 0) {
                val vectorOffset = sizeOffset + sizeTable.position
                val vectorStart = (sizeTable.buffer as ByteBuffer).getInt(vectorOffset) + vectorOffset
                (sizeTable.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // Passes the last code point index. For example, a glyph of 3 code points is put with
            // 0 and 2.
            trie.put(glyph, 0, codepointsSize - 1)
        }
    }

    constructor(context: Context, actionCallback: ActionMode.Callback) {
        subject = context
        callbackHandler = actionCallback
        callback = ArrayList<Any?>()
        // store caches a MenuAdapter for each original Menu in onCreateActionMode, while callback
        // collects ActionModeAdapter instances for getOrCreateMenuWrapper.
        store = CompactMap(0)
    }

    constructor(descriptor: DeserializedClass) {
        store = descriptor
        // Enum entries are keyed by the name resolved through the descriptor's name resolver. An
        // entry with a duplicate name replaces the earlier one.
        callbackHandler = descriptor.classProto.enumEntryList.associateBy {
            ProtoNames.nameOf(descriptor.context.nameResolver as NameLookup, it.name)
        }
        // store is assigned first, because both values below are built from it through this
        // instance.
        val owner = store as DeserializedClass
        subject = (owner.context.components as ComponentsHolder).storageManager.lazyValue(CallbackLambda(4, this, owner))
        val storage = ((store as DeserializedClass).context.components as ComponentsHolder).storageManager
        callback = MemoizedValue(storage, CallbackList(this, 5))
    }

    constructor(owner: StreamOwner) {
        store = owner
        callbackHandler = Any()
        subject = HashSet<Any?>()
    }

    /**
     * Searches by reference identity, not equals, so two distinct but equal modes get separate
     * adapters, and null slots are skipped. A new adapter is appended to the list, so later calls
     * for the same mode return that same instance.
     */
    fun getOrCreateMenuWrapper(mode: SupportActionMode): ActionModeAdapter {
        @Suppress("UNCHECKED_CAST")
        val menus = callback as ArrayList<ActionModeAdapter?>
        val size = menus.size
        var i = 0
        while (i < size) {
            val item = menus[i]
            if (item != null && item.wrappedMode === mode) {
                return item
            }
            i++
        }
        return ActionModeAdapter(subject as Context, mode).also { menus.add(it) }
    }

    /**
     * Unlike menus, the item adapter is created anew on each click and is not cached.
     */
    fun onActionItemClicked2(g1: SupportActionMode, item: MenuItem): Boolean =
        (callbackHandler as ActionMode.Callback).onActionItemClicked(
            getOrCreateMenuWrapper(g1), MenuItemAdapter(subject as Context, item as SupportItem)
        )

    fun onCreateActionMode(g1: SupportActionMode, menu: Menu): Boolean {
        val actionCallback = callbackHandler as ActionMode.Callback
        val wrapper = getOrCreateMenuWrapper(g1)
        val menus = store as CompactMap
        // The lookup is keyed by the original menu. On a miss, a MenuAdapter is created and
        // stored, so repeated calls for one menu give the callback the same wrapper.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuAdapter(subject as Context, menu as MenuModel)
            menus.put(menu, wrappedMenu)
        }
        return actionCallback.onCreateActionMode(wrapper, wrappedMenu)
    }

    override fun findClass(classId: ClassKey): ClassDataEntry? {
        // Returns null when no proto is stored for the id. Otherwise the class source is invoked
        // with the id to supply the source element.
        val classProto = (store as LinkedHashMap<*, *>)[classId] as ClassProto? ?: return null

        return ClassDataEntry(
            callbackHandler as NameTable,
            classProto,
            subject as BinaryVersionInfo,
            (callback as ClassSource).invoke(classId) as ClassSourceElement,
        )
    }
}
