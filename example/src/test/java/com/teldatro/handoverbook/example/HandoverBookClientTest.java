/*
 * Runs the Feign clients over HTTP against a HandoverBookServerStub started on its own port before
 * the test context is built, so WorkCircleApi, WorkWorldCircleArticleFeignService and
 * TrainingQuestionnaireFeignService all reach the same in-memory state. That server is held in a
 * static field shared by every test, and nothing in the class resets it, so book ids and stored
 * data pile up across tests. Each test therefore uses its own users, enterprises or circle, and
 * checks only order and relative ids.
 */
package com.teldatro.handoverbook.example;

import static com.teldatro.handoverbook.exception.ExceptionEnum.BOOK_NOT_EXIST;
import static com.teldatro.handoverbook.exception.ExceptionEnum.BOOK_NO_PERMISSION;
import static com.teldatro.handoverbook.feign.api.model.ExceptionEnum.ERROR;
import static com.teldatro.handoverbook.feign.api.model.ExceptionEnum.PARAM_ERROR;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.teldatro.handoverbook.api.WorkCircleApi;
import com.teldatro.handoverbook.feign.api.model.BaseResult;
import com.teldatro.handoverbook.feign.api.model.CreateHandoverBookMo;
import com.teldatro.handoverbook.feign.api.model.EnterpriseHandoverBookItemVo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleAddMo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleDelMo;
import com.teldatro.handoverbook.feign.api.model.KaFKaWorkCircleArticleUpdSeeUsersMo;
import com.teldatro.handoverbook.feign.api.model.QueryEnterpriseHandoverBooksMo;
import com.teldatro.handoverbook.feign.api.service.TrainingQuestionnaireFeignService;
import com.teldatro.handoverbook.feign.api.service.WorkWorldCircleArticleFeignService;
import com.teldatro.handoverbook.stub.HandoverBookServerStub;
import feign.FeignException;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest
class HandoverBookClientTest {

    private static ConfigurableApplicationContext server;

    @Autowired
    private WorkCircleApi workCircleApi;

    @Autowired
    private WorkWorldCircleArticleFeignService articleService;

    @Autowired
    private TrainingQuestionnaireFeignService questionnaireService;

    // the stand-in on a free port, given its own application.yml, which the example's hides here
    @DynamicPropertySource
    static void server(DynamicPropertyRegistry registry) {
        // A directory URL when the stub runs from compiled classes, or the jar's URL when it runs
        // from a jar.
        String home = HandoverBookServerStub.class.getProtectionDomain().getCodeSource().getLocation().toString();
        // For a jar this gives "jar:<jar url>!/application.yml", pointing inside the jar; for a
        // directory it appends the file name to the directory URL.
        String settings = (home.endsWith(".jar") ? "jar:" + home + "!/" : home) + "application.yml";
        server = SpringApplication.run(HandoverBookServerStub.class, "--server.port=0", "--spring.config.location=" + settings);
        // Registers the server under the service id the clients resolve through simple discovery;
        // the supplier reads local.server.port, which holds the port actually bound in place of 0.
        registry.add("spring.cloud.discovery.client.simple.instances.teldatro-handoverbook-server[0].uri",
                () -> "http://localhost:" + server.getEnvironment().getProperty("local.server.port"));
    }

    private static CreateHandoverBookMo book(String title, int userId, int enterpriseId, String reminders) {
        CreateHandoverBookMo book = new CreateHandoverBookMo();
        book.setTitle(title);
        book.setUserId(userId);
        book.setEnterpriseId(enterpriseId);
        book.setReminders(reminders);
        return book;
    }

    /**
     * Uses enterprise 1 and no reminders, so the books it makes never affect the enterprise
     * listing or to-do counts checked in the first test.
     */
    private Integer create(String title, int userId) {
        return workCircleApi.createHandoverBook(book(title, userId, 1, null)).getData();
    }

    @Test
    void createdBooksAreListedNewestFirstForTheirEnterpriseAndCountedAsToDos() {
        Integer first = workCircleApi.createHandoverBook(book("first", 1, 100, "21,22")).getData();
        // Made through the other client to show both reach the same store; its larger id puts it
        // ahead of first in the listing.
        Integer second = articleService.createHandoverBook(book("second", 2, 100, "22")).getData();
        workCircleApi.createHandoverBook(book("other", 1, 101, "22"));
        QueryEnterpriseHandoverBooksMo query = new QueryEnterpriseHandoverBooksMo();
        query.setEnterpriseId(100);
        assertEquals(List.of(second, first), workCircleApi.queryEnterpriseHandoverBooks(query).getData().stream()
                .map(EnterpriseHandoverBookItemVo::getId).toList());
        assertEquals("second", articleService.queryEnterpriseHandoverBooks(query).getData().get(0).getTitle());
        // Reminders are split on commas and matched exactly: user 21 appears in "21,22" only,
        // giving 1; user 22 appears in all three books, giving 3; user 2 matches no entry, giving
        // 0.
        assertEquals(List.of(1, 3, 0), Stream.of(21, 22, 2).map(userId -> workCircleApi.getTodoNum(userId).getData()).toList());
    }

    @Test
    void onlyTheCreatorDeletesABookAndOnlyOnce() {
        Integer id = create("a", 3);
        // User 4 is not the creator, so the book stays and the next delete by user 3 succeeds.
        assertEquals(BOOK_NO_PERMISSION.getCode(), workCircleApi.deleteHandoverBook(id, 4).getCode());
        assertEquals("0", articleService.deleteHandoverBook(id, 3).getCode());
        // The missing book is checked before the creator, so a repeated delete answers
        // BOOK_NOT_EXIST, not BOOK_NO_PERMISSION.
        assertEquals(BOOK_NOT_EXIST.getCode(), workCircleApi.deleteHandoverBook(id, 3).getCode());
    }

    @Test
    void latestBookSkipsTheCurrentOne() {
        Integer older = create("a", 5);
        Integer newer = create("b", 5);
        // The data is read as a Map and the id looked up by key; skipping older leaves newer as
        // the newest book of user 5, and the next line does the reverse.
        assertEquals(newer, ((Map<?, ?>) articleService.findLatestBookByUserId(5, older).getData()).get("id"));
        assertEquals(older, ((Map<?, ?>) articleService.findLatestBookByUserId(5, newer).getData()).get("id"));
        // User 50 owns no books, so the search finds nothing and the data is null.
        assertNull(articleService.findLatestBookByUserId(50, 0).getData());
    }

    @Test
    void articlesAreAddedUpdatedAndDeleted() {
        KaFKaWorkCircleArticleAddMo article = new KaFKaWorkCircleArticleAddMo();
        article.setCircleId(7);
        KaFKaWorkCircleArticleUpdSeeUsersMo canSee = new KaFKaWorkCircleArticleUpdSeeUsersMo();
        canSee.setCircleId(7);
        canSee.setPublicFlag(2);
        canSee.setCanSeeUserList(List.of(1));
        KaFKaWorkCircleArticleDelMo key = new KaFKaWorkCircleArticleDelMo();
        key.setCircleId(7);
        // Deleting circle 7 before it exists makes the server answer 404, which the Feign client
        // raises as a FeignException.
        assertEquals(404, assertThrows(FeignException.class, () -> articleService.deleteByKafKa(key)).status());
        articleService.addByKafka(article);
        articleService.updateCanSeeUsersByKafka(canSee);
        articleService.deleteByKafKa(key);
        // After the delete nothing is stored under circle 7, so the update is refused with 404 as
        // well.
        assertEquals(404, assertThrows(FeignException.class, () -> articleService.updateCanSeeUsersByKafka(canSee)).status());
    }

    @Test
    void trainingQuestionnaireIsDeletedOnce() {
        // Passes only if 1 is among the ids set by stub.training-questionnaire-ids; the first
        // delete removes it, so the second answers ERROR.
        assertEquals("0", questionnaireService.deleteTrainingQuestionnaireById(1).getCode());
        assertEquals(ERROR.getCode(), questionnaireService.deleteTrainingQuestionnaireById(1).getCode());
    }

    @Test
    void blankTitleAnswersParamError() {
        // A title of one space is blank, so the server rejects it before assigning an id and
        // nothing is stored.
        BaseResult<Integer> result = workCircleApi.createHandoverBook(book(" ", 1, 100, null));
        assertEquals(PARAM_ERROR.getCode(), result.getCode());
        assertEquals(PARAM_ERROR.getMessage(), result.getMessage());
    }
}
